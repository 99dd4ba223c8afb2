package com.zendemex.features.topupwallet.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel
import com.zendemex.features.topupwallet.R
import com.zendemex.features.topupwallet.navigation.destination.TopUpLoadingDestination
import com.zendemex.features.topupwallet.navigation.destination.TopUpOffersDestination
import com.zendemex.features.topupwallet.ui.model.TopUpOffersDrawerUiModel
import com.zendemex.features.topupwallet.ui.mvi.model.CtaButtonState
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletDrawerState
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The top-up drawer's screens as TopUpWalletDrawerFragment shows them: the drawer opens on the loading destination
 * that its Init puts in the state (the offers' model is still empty, with no icon), and moves to the offers once
 * they are loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopUpNavHostTest {

    @Test
    fun `the drawer waits on the loading destination and shows the offers once they are loaded`() {
        val store = fake<Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>>()
        val state = mutableStateOf(TopUpWalletDrawerState.EMPTY.copy(destination = TopUpLoadingDestination))
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            navController = rememberNavController()
            TopUpNavHost(navController, state.value, store)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TopUpLoadingDestination.route, navController.currentDestination?.route)

        state.value = state.value.copy(
            destination = TopUpOffersDestination,
            topUpOffersDrawerUiModel = TopUpOffersDrawerUiModel(
                R.drawable.money_hand, "header", "description", "one", "two", "Top up", emptyList(),
                PaymentMethodUiModel.EMPTY, CtaButtonState.DISABLED,
            ),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TopUpOffersDestination.route, navController.currentDestination?.route)
    }
}
