/*
 * Defines the callbacks the presenter drives on the launch screen: routing, force update, process
 * restart and Sydalio logging.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.legacy.presentation.MvpView
import com.zendemex.navigation.Route
import com.zendemex.route.MainRoute

interface LaunchContract {

    interface View : MvpView {
        fun startForceUpdateFlow()
        fun navigateTo(route: Route)
        fun showOnBoardingScreen()
        fun showMainScreen(defaultTab: MainRoute.NavigationTabId)
        fun relaunchApp()
        fun logSydalioInfo()
    }
}
