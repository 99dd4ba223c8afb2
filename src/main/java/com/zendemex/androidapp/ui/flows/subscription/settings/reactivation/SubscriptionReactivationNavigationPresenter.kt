/*
 * Picks the reactivation screen once the view is attached. It runs the web-view toggle use case on
 * the default schedulers and registers the subscription through disposeLater. Any successful
 * result shows the web reactivation. A failure is only logged, so the view receives no call.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.navigation.IsReactivationWebViewEnabledUseCase
import com.zendemex.legacy.presentation.BasePresenter
import kotlin.Unit
import timber.log.Timber

class SubscriptionReactivationNavigationPresenter(
    private val reactivationWebViewEnabledUseCase: IsReactivationWebViewEnabledUseCase,
) : BasePresenter<SubscriptionReactivationNavigationContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()

        // The use case takes no input, so Unit is passed as its parameter.
        reactivationWebViewEnabledUseCase.build(Unit)
            .withDefaultSchedulers()
            .subscribe(::handleFeatureToggleResultSuccess, ::handleFeatureToggleResultFailure)
            .disposeLater()
    }

    private fun handleFeatureToggleResultSuccess(isFeatureEnabled: Boolean) {
        // Both toggle states currently lead to the web reactivation
        if (isFeatureEnabled) {
            // view is nullable, so a view detached before the result arrives is simply skipped.
            view?.showWebReactivation()
        } else {
            view?.showWebReactivation()
        }
    }

    /**
     * Nothing is shown to the user on failure; the screen stays as it was.
     */
    private fun handleFeatureToggleResultFailure(exception: Throwable) {
        Timber.e(exception, "SubscriptionReactivationNavigationPresenter: reactivationWebViewEnabledUseCase failed")
    }

    companion object
}
