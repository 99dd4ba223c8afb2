/*
 * Hosts the seasonal Compose screen: the voucher code arrives as an intent extra, the view model
 * is initialised with it, and its uiState flow drives SeasonalScreen. A route emitted by the
 * screen is handed to the injected RouteCoordinator, and the activity then closes.
 */
package com.zendemex.features.seasonal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zendemex.features.seasonal.viewmodel.SeasonalViewModel
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeasonalActivity : Hilt_SeasonalActivity() {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val viewModel: SeasonalViewModel by viewModels()

    companion object {
        private const val EXTRA_VOUCHER_CODE = "voucher_code"

        fun newInstance(context: Context, voucherCode: String) =
            Intent(context, SeasonalActivity::class.java).apply {
                putExtra(EXTRA_VOUCHER_CODE, voucherCode)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra is read as an empty string, matching the empty default used when the
        // deep link lacks a code.
        val voucherCode = intent.getStringExtra(EXTRA_VOUCHER_CODE).orEmpty()

        setContent {
            val state by viewModel.uiState.collectAsState()
            SeasonalScreen(
                state = state,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                navigate = ::onRouteNavigated
            )
        }

        viewModel.init(voucherCode)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * A null route does nothing; otherwise finish() runs right after navigation so this screen
     * leaves the back stack.
     */
    private fun onRouteNavigated(route: Route?) {
        route?.let {
            routeCoordinator.navigateTo(it)
            finish()
        }
    }
}
