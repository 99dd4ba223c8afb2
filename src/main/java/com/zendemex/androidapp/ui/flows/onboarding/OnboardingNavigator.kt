/*
 * Carries out onboarding navigation intents from the fragment passed in. navigate dispatches each
 * intent to a private method. Login, web plans and deep links each start an activity from the
 * fragment. Main is started from the host activity, which is then finished, and endpoint selection
 * opens a dialog in the child fragment manager. requireContext and requireActivity throw when the
 * fragment is detached, so navigate must be called while it is attached.
 */
package com.zendemex.androidapp.ui.flows.onboarding

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.ui.flows.base.endpoint.EndpointSelectionDialogFragment
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.main.MainActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseActivity
import com.zendemex.androidapp.ui.flows.main.shop.purchase.ShopPurchaseCheckoutType
import com.zendemex.base.navigation.Navigator
import com.zendemex.features.onboarding.presentation.OnboardingNavigationIntents

class OnboardingNavigator(private val fragment: Fragment) : Navigator<OnboardingNavigationIntents> {

    override fun navigate(intent: OnboardingNavigationIntents) {
        when (intent) {
            is OnboardingNavigationIntents.NavigateToLogin -> navigateToLogin()

            is OnboardingNavigationIntents.NavigateToWebPlansPage -> navigateToWebPlansPage(intent)

            is OnboardingNavigationIntents.NavigateToDeepLink -> navigateToDeeplink(intent.link)

            // These two cases are matched by equality rather than by type, so each is a single
            // object.
            OnboardingNavigationIntents.NavigateToMain -> navigateToMain()

            OnboardingNavigationIntents.OpenEndpointSelection -> openEndpointSelection()
        }
    }

    private fun navigateToLogin() {
        val context = fragment.requireContext()
        fragment.startActivity(CombinedLoginSignUpActivity.intentForResult(context, true))
    }

    private fun navigateToWebPlansPage(page: OnboardingNavigationIntents.NavigateToWebPlansPage) {
        val context = this.fragment.requireContext()
        fragment.startActivity(
            ShopPurchaseActivity.createDefaultIntent(
                context,
                page.webPlansPageUiModel.url,
                page.webPlansPageUiModel.title,
                "",
                ShopPurchaseCheckoutType.DEFAULT
            )
        )
    }

    private fun navigateToDeeplink(link: String) {
        // Uri.parse does not validate the link. If no installed app handles the ACTION_VIEW
        // intent, startActivity throws ActivityNotFoundException.
        val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        fragment.startActivity(linkIntent)
    }

    private fun navigateToMain() {
        val activity = this.fragment.requireActivity()
        activity.startActivity(MainActivity.createStartIntent(activity))
        // The host activity is finished right after MainActivity starts, so pressing back from
        // main does not return to onboarding.
        activity.finish()
    }

    private fun openEndpointSelection() {
        // The dialog is shown with a null tag, so nothing checks for one already showing, and each
        // call adds a new instance.
        EndpointSelectionDialogFragment()
            .show(fragment.childFragmentManager, null)
    }
}
