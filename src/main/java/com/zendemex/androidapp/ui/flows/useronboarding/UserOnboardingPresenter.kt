package com.zendemex.androidapp.ui.flows.useronboarding

import com.zendemex.androidapp.domain.deeplink.GetNextScreenFromDeeplinkUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.LaunchTraceFlow
import com.zendemex.androidapp.platform.Tracer
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class UserOnboardingPresenter(
    private val tracer: Tracer,
    private val trackingHelper: UserOnboardingTrackingHelper,
    private val getNextScreenFromDeeplinkUseCase: GetNextScreenFromDeeplinkUseCase
) : BasePresenter<UserOnboardingContract.View>() {

    /**
     * Runs on every attach, so the views are rebuilt and the flow-start event is sent each time.
     */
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
        tracer.stopTraceFlow(LaunchTraceFlow::class)
    }

    fun parseDeeplink(deeplink: DeepLinkModel) {
        // Without a view there is nothing to show the result on, so no request starts.
        if (view == null) return
        // Errors are only logged; the view is not told.
        subscribeToDisposeLater(
            getNextScreenFromDeeplinkUseCase.build(deeplink)
                .withDefaultSchedulers(),
            onNext = { nextScreen ->
                view?.showDeeplink(nextScreen)
            },
            onError = { error -> Timber.e("Error parsing deeplink: $error") }
        )
    }
}
