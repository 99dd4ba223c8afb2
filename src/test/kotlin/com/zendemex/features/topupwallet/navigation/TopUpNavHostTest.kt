package com.zendemex.features.topupwallet.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.features.topupwallet.navigation.destination.TopUpLoadingDestination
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
 * that its Init puts in the state, while the offers' model is still the empty one (no icon, no texts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopUpNavHostTest {

    @Test
    fun `the drawer opens on the loading destination while the offers are not loaded`() {
        val store = fake<Store<TopUpWalletEvent, Unit, TopUpWalletDrawerState>>()
        val state = TopUpWalletDrawerState.EMPTY.copy(destination = TopUpLoadingDestination)
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            navController = rememberNavController()
            TopUpNavHost(navController, state, store)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(TopUpLoadingDestination.route, navController.currentDestination?.route)
    }
}
