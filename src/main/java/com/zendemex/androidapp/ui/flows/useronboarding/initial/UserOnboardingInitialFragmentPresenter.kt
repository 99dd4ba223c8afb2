/*
 * Presenter for the first onboarding screen. When the view attaches, it fills the view from the
 * mapper and, outside production builds, enables endpoint selection. Click handlers send tracking
 * events and ask the view to navigate. After a country change it builds a new UI model so the
 * strings are read again. Every view call goes through the nullable view, so calls made while no
 * view is attached do nothing.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.initial

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.androidapp.ui.flows.useronboarding.UserOnboardingTrackingHelper
import com.zendemex.legacy.presentation.BasePresenter

class UserOnboardingInitialFragmentPresenter(
    private val endpointHelper: BaseEndpointHelper,
    private val trackingHelper: UserOnboardingTrackingHelper,
    private val mapper: UserOnboardingInitialMapper
) : BasePresenter<UserOnboardingInitialFragmentContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()
        setListenerToEndpointSelection()
        view?.initView(mapper.toUserOnboardingInitialUiModel())
    }

    /**
     * The tracking event is sent before navigation is requested.
     */
    fun onLoginClick() {
        trackingHelper.sendLoginClickedEvent()
        view?.goToLoginFlow()
    }

    fun onStartOnboardingClick() {
        view?.goToOnboardingFlow()
        // the first step page is tracked as page 0
        trackingHelper.sendSwipeToOnboardingPageEvent(0)
    }

    fun onLogoClick() {
        view?.showEndpointSelection()
    }

    /**
     * Production builds return early, so only non-production builds get the click listener for
     * endpoint selection.
     */
    private fun setListenerToEndpointSelection() {
        if (endpointHelper.isProductionBuild()) {
            return
        }
        view?.setClickListenerToEndpointSelection()
    }

    /**
     * Runs the mapper again, so every string is fetched anew from the string provider after the
     * country change.
     */
    fun onCountryChangeCompleted() {
        view?.updateViewsValues(mapper.toUserOnboardingInitialUiModel())
    }
}
