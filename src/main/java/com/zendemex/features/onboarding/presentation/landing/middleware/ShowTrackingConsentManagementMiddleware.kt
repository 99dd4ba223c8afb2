/*
 * Decides which consent dialog, if any, to show when the landing page becomes visible. It runs the
 * tracking-consent-management and Usercentrics flag use cases together, then checks whether the
 * shared preferences already contain the SP_DATA_TRACKING_DIALOG key. Usercentrics takes priority:
 * its dialog is shown when that flag is on and the key is absent. Otherwise the tracking consent
 * dialog is shown when its flag is on and the key is absent, and Ignored is emitted in every other
 * case.
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.domain.usercentrics.IsUsercentricsEnabledUseCase
import com.zendemex.features.onboarding.domain.usecase.IsTrackingConsentManagementEnabledUseCase
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.features.onboarding.presentation.trackingconsent.TrackingConsentManagementModelMapper
import com.zendemex.rx.extensions.pair
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ShowTrackingConsentManagementMiddleware(
    private val isTCMEnabledUseCase: IsTrackingConsentManagementEnabledUseCase,
    private val isUsercentricsEnabledUseCase: IsUsercentricsEnabledUseCase,
    private val trackingConsentManagementModelMapper: TrackingConsentManagementModelMapper,
    private val sharedPrefsHelper: SharedPrefsHelper
) : BaseMviMiddleware<
        OnboardingLandingPageIntents.OnboardingLandingPageVisible,
        OnboardingLandingPageIntents,
        OnboardingLandingPageState
        >() {
    override fun processIntent(
        intent: OnboardingLandingPageIntents.OnboardingLandingPageVisible,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> {
        // Both flags must arrive before deciding, and the result of pair() is destructured in
        // argument order as (isTCMEnabled, isUsercentricsEnabled).
        return Single.zip(
            isTCMEnabledUseCase.get(Unit),
            isUsercentricsEnabledUseCase.get(Unit),
            pair()
        ).flatMapObservable { (isTCMEnabled, isUsercentricsEnabled) ->
            val hasAcceptedDataTracking = sharedPrefsHelper.contains("SP_DATA_TRACKING_DIALOG")
            // Only the presence of the key is checked, not its value. For example, with both flags
            // on and no key, only the Usercentrics dialog is emitted.
            if (isUsercentricsEnabled && !hasAcceptedDataTracking) {
                Observable.just(OnboardingLandingPageIntents.ShowUsercentricsConsentManagementDialog)
            } else {
                // Reached when Usercentrics is off or the key exists. For example, if the key
                // exists, the result is Ignored whatever the flags are.
                val intent = if (isTCMEnabled && !hasAcceptedDataTracking) {
                    val model = trackingConsentManagementModelMapper.toUiModel()
                    OnboardingLandingPageIntents.ShowTrackingConsentManagementDialog(model)
                } else {
                    OnboardingLandingPageIntents.Ignored
                }
                Observable.just(intent)
            }
        }
    }

    // Maps any throwable to an Error intent carrying it.
    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents {
        return OnboardingLandingPageIntents.Error(throwable)
    }

    override fun getFilterType(): Class<out OnboardingLandingPageIntents.OnboardingLandingPageVisible> {
        return OnboardingLandingPageIntents.OnboardingLandingPageVisible::class.java
    }

    companion object
}
