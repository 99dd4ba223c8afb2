/*
 * Drives the onboarding view. Once attached, it asks the view to build its pages, sends the
 * flow-start event and stops the launch trace, while openScreen sends the screen-open event. For
 * deep-link launches the activity calls parseDeeplink, which resolves the link into a NextScreen
 * through the use case and hands it to showDeeplink.
 */
package com.zendemex.androidapp.ui.flows.useronboarding

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.domain.deeplink.GetNextScreenFromDeeplinkUseCase
import com.zendemex.androidapp.domain.deeplink.NextScreen
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.LaunchTraceFlow
import com.zendemex.androidapp.platform.Tracer
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class UserOnboardingPresenter(
    private val tracer: Tracer,
    private val trackingHelper: UserOnboardingTrackingHelper,
    private val getNextScreenFromDeeplinkUseCase: GetNextScreenFromDeeplinkUseCase,
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BasePresenter<UserOnboardingContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()

        init()
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent("Onboarding")
    }

    private fun init() {
        view?.showViewsWithLoadedData()
        trackingHelper.sendOnboardingFlowStartedEvent()
        // Stops the LaunchTraceFlow trace once the onboarding pages have been requested from the
        // view.
        tracer.stopTraceFlow(LaunchTraceFlow::class)
    }

    fun parseDeeplink(deeplink: DeepLinkModel) {
        // With no attached view nothing is resolved, and each result is delivered only if a view
        // is still attached.
        if (view == null) return
        // A link that fails to resolve is logged and falls back to Explore, as an unparsable one
        // does, so the screen does not stay on its progress view.
        subscribeToDisposeLater(
            getNextScreenFromDeeplinkUseCase.build(deeplink)
                .withDefaultSchedulers(),
            onNext = { nextScreen ->
                view?.showDeeplink(nextScreen)
            },
            onError = { error ->
                Timber.e("Error parsing deeplink: $error")
                view?.showDeeplink(NextScreen.ExploreScreen(deepLinksIntentFactory))
            }
        )
    }
}
