/*
 * Handles a click on the tracking-consent dialog of the onboarding landing page by turning data
 * tracking on or off, sending the matching opt-in or opt-out event, setting Firebase consent and
 * recording that the dialog was answered. processIntent runs all these side effects synchronously
 * before it returns. It then emits only Ignored, so the click adds no further intent.
 * getErrorHandler turns any throwable into an Error intent.
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.tracking.DataTrackingTrackingHelper
import com.zendemex.tracking.datatracking.DataTrackingManager
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import io.reactivex.rxjava3.core.Observable
import java.util.EnumMap

internal class TrackingConsentManagementClickedMiddleware(
    private val dataTrackingManager: DataTrackingManager,
    private val trackingHelper: DataTrackingTrackingHelper,
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider
) : BaseMviMiddleware<OnboardingLandingPageIntents.TrackingConsentDialogClicked, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    override fun getFilterType(): Class<OnboardingLandingPageIntents.TrackingConsentDialogClicked> =
        OnboardingLandingPageIntents.TrackingConsentDialogClicked::class.java

    override fun processIntent(
        intent: OnboardingLandingPageIntents.TrackingConsentDialogClicked,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> {
        toggleTracking(intent.accepted)
        // This is set to true whether the user accepted or declined.
        sharedPrefsHelper.putBoolean(SP_DATA_TRACKING_DIALOG, true)

        return Observable.just(OnboardingLandingPageIntents.Ignored)
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents =
        OnboardingLandingPageIntents.Error(throwable)

    private fun toggleTracking(accepted: Boolean) {
        // The order differs between branches so that the consent event is sent while tracking is
        // enabled: on accept, tracking is switched on first, and on decline, tracking is switched
        // off only after the opt-out event.
        if (accepted) {
            dataTrackingManager.toggleTracking(accepted)
            trackingHelper.sendDataTrackingOptIn()
        } else {
            trackingHelper.sendDataTrackingOptOut()
            dataTrackingManager.toggleTracking(accepted)
        }
        toggleFirebaseAnalytics(accepted)
    }

    // Applies the same consent status to all Firebase consent types
    private fun toggleFirebaseAnalytics(isEnabled: Boolean) {
        val consentValue = if (isEnabled) ConsentStatus.GRANTED else ConsentStatus.DENIED

        // For example, declining puts DENIED under all four consent types before the map is passed
        // to setConsent.
        val newPermissionsConsent = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
            put(ConsentType.ANALYTICS_STORAGE, consentValue)
            put(ConsentType.AD_STORAGE, consentValue)
            put(ConsentType.AD_USER_DATA, consentValue)
            put(ConsentType.AD_PERSONALIZATION, consentValue)
        }

        firebaseAnalyticsProvider.instance().setConsent(newPermissionsConsent)
    }

    companion object {
        /**
         * Key of the shared preferences flag written in processIntent.
         */
        private const val SP_DATA_TRACKING_DIALOG = "SP_DATA_TRACKING_DIALOG"
    }
}
