/*
 * Shows the auto-save onboarding dialog for a route and sends the dialog's call-to-action click
 * back to the route's onCTAClicked callback through a fragment result listener.
 */
package com.zendemex.features.food.autosave.onboarding.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.autosave.onboarding.ui.view.AutoSaveOnboardDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.AutoSaveOnboardDialogRoute

class AutoSaveOnboardNavigator : FragmentRouteNavigator<AutoSaveOnboardDialogRoute> {

    override fun navigate(route: AutoSaveOnboardDialogRoute, fragmentManager: FragmentManager) {
        val dialog = AutoSaveOnboardDialogFragment()
        // The listener is registered before the dialog is shown and bound to the top fragment's
        // view lifecycle; with no fragments in the manager, nothing here listens for the result.
        fragmentManager.fragments.lastOrNull()?.let { lastFragment ->
            fragmentManager.setFragmentResultListener(
                "ON_CTA_CLICKED_KEY_RESULT",
                lastFragment.viewLifecycleOwner,
            ) { requestKey, _ ->
                route.onCTAClicked.invoke()
                // Removing the listener after its first result keeps onCTAClicked from firing
                // again for this navigation.
                fragmentManager.clearFragmentResultListener(requestKey)
            }
        }
        // showNow commits synchronously, so the dialog is attached before navigate returns.
        dialog.showNow(fragmentManager, AutoSaveOnboardDialogFragment::class.java.simpleName)
    }

    companion object
}
