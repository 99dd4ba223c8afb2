/*
 * Connects the Usercentrics consent SDK to the app's tracking. If the enable flag is off, the SDK
 * is never initialized and Firebase consent is granted directly. Consent arrives three ways: from
 * the first-layer or second-layer banner, from consents the SDK already holds, or from
 * applyAllConsent, which turns a stored boolean preference into accept-all or deny-all one time.
 * Every path ends in applyConsent, which matches service template ids and pushes the status to the
 * tracking manager, Firebase consent and opt-in/opt-out events. Banner and consent calls run
 * inside Usercentrics.isReady callbacks, so they act only after the SDK reports ready.
 */
package com.zendemex.usercentrics.wrapper

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.tracking.DataTrackingTrackingHelper
import com.zendemex.tracking.datatracking.DataTrackingManager
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import com.zendemex.usercentrics.api.UsercentricsClientInitializer
import com.zendemex.usercentrics.api.UsercentricsConsentCollector
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import timber.log.Timber
import java.util.EnumMap

class UsercentricsClientWrapper(
  private val sharedPrefHelper: SharedPrefsHelper,
  private val trackingHelper: DataTrackingTrackingHelper,
  private val dataTrackingManager: DataTrackingManager,
  private val isUsercentricsEnabled: () -> Boolean,
  private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
) : UsercentricsClientInitializer, UsercentricsConsentCollector {

  override fun initialize(context: Context) {
    if (isUsercentricsEnabled()) {
      Usercentrics.initialize(
        context,
        UsercentricsOptions("YOUR_SETTINGS_ID", consentMediation = true)
      )
    } else {
      // Without the SDK, all four Firebase consent types are set to granted.
      toggleFirebaseAnalytics(true)
    }
  }

  override fun collectConsent(context: Context) {
    Usercentrics.isReady({
      // When no new consent is needed, the consents the SDK already holds are applied again, so
      // the local tracking state follows them.
      if (it.shouldCollectConsent) {
        showFirstLayerBanner(context)
      } else {
        applyConsent(it.consents)
      }
    }, { error ->
      Timber.d("Collect Usercentrics consent error " + error.cause)
    })
  }

  override fun showSecondBanner(context: Context) {
    Usercentrics.isReady({
      showSecondLayerBanner(context)
    }, { error ->
      Timber.d("Error showing second banner " + error.cause)
    })
  }

  /**
   * Applies the stored tracking preference to Usercentrics once,
   * accepting or denying all services accordingly
   */
  override fun applyAllConsent() {
    // Tracking defaults to enabled when no preference is stored. The one-time flag defaults to
    // false, so the first call goes ahead.
    val isTrackingEnabled = sharedPrefHelper.getBoolean(SP_ENABLE_USER_DATA_TRACKING, true)
    val isUsercentricsConsentStored =
      sharedPrefHelper.getBoolean(SP_ENABLE_USER_DATA_TRACKING_USERCENTRICS, false)
    val serviceConsentList = mutableListOf<UsercentricsServiceConsent>()

    // Once the flag is set, this method does nothing, so later changes to the stored preference do
    // not reach Usercentrics through this path.
    if (isUsercentricsConsentStored) {
      return
    }

    if (isTrackingEnabled) {
      Usercentrics.isReady({
        serviceConsentList.addAll(
          Usercentrics.getInstance().acceptAll(UsercentricsConsentType.EXPLICIT)
        )
        // The flag is set only in the success callback. If isReady reports an error, the flag
        // stays false and the next call tries again.
        sharedPrefHelper.putBoolean(SP_ENABLE_USER_DATA_TRACKING_USERCENTRICS, true)
        applyConsent(serviceConsentList)
      }, { error ->
        Timber.d("Error applying consent " + error.cause)
      })
    } else {
      Usercentrics.isReady({
        serviceConsentList.addAll(
          Usercentrics.getInstance().denyAll(UsercentricsConsentType.EXPLICIT)
        )
        sharedPrefHelper.putBoolean(SP_ENABLE_USER_DATA_TRACKING_USERCENTRICS, true)
        applyConsent(serviceConsentList)
      }, { error ->
        Timber.d("Error applying consent " + error.cause)
      })
    }
  }

  private fun showSecondLayerBanner(context: Context) {
    val usercentricsBanner = UsercentricsBanner(context)
    // A null response or null consents list leaves tracking unchanged.
    usercentricsBanner.showSecondLayer { response ->
      response?.consents?.let { consent ->
        applyConsent(consent)
      }
    }
  }

  private fun showFirstLayerBanner(context: Context) {
    // The first layer is shown without a deny-all button.
    val settings = BannerSettings(GeneralStyleSettings(hideDenyAllButton = true))
    val usercentricsBanner = UsercentricsBanner(context, settings)

    usercentricsBanner.showFirstLayer { response ->
      response?.consents?.let { consent ->
        applyConsent(consent)
      }
    }
  }

  internal fun applyConsent(userConsent: List<UsercentricsServiceConsent>) {
    // Each entry whose templateId matches one of the three ids calls updateEssentialConsent, so
    // with several matches the last one's status wins. For example, essential true followed by
    // push false leaves tracking off. Unmatched ids are only logged.
    userConsent.iterator().forEach {
      when (it.templateId) {
        USERCENTRICS_ESSENTIAL_SERVICES_DATA_TRACKING,
        USERCENTRICS_CRITICAL_SERVICES_DATA_TRACKING,
        USERCENTRICS_PUSH_NOTIFICATION -> { // Google Analytics, Google Tag Manager, Adjust
          updateEssentialConsent(it.status)
        }
        else -> {
          Timber.d("No matching Key")
        }
      }
      // Written once per entry, so an empty list leaves the dialog flag unwritten.
      sharedPrefHelper.putBoolean("SP_DATA_TRACKING_DIALOG", true)
    }
  }

  private fun updateEssentialConsent(status: Boolean) {
    Timber.d("Update Google Analytics, Adjust and Google Tag Manager")
    dataTrackingManager.toggleTracking(status)
    toggleFirebaseAnalytics(status)
    sendTrackingDataOptIn(status)
  }

  private fun toggleFirebaseAnalytics(isEnabled: Boolean) {
    // All four types get one shared status: false maps to DENIED for analytics storage, ad
    // storage, ad user data and ad personalization.
    val firebaseConsent = EnumMap<ConsentType, ConsentStatus?>(ConsentType::class.java)
    val consentStatus = if (isEnabled) ConsentStatus.GRANTED else ConsentStatus.DENIED

    firebaseConsent[ConsentType.ANALYTICS_STORAGE] = consentStatus
    firebaseConsent[ConsentType.AD_STORAGE] = consentStatus
    firebaseConsent[ConsentType.AD_USER_DATA] = consentStatus
    firebaseConsent[ConsentType.AD_PERSONALIZATION] = consentStatus

    firebaseAnalyticsProvider.instance().setConsent(firebaseConsent)
  }

  private fun sendTrackingDataOptIn(status: Boolean) {
    // takeIf yields true or null. On true, apply sends opt-in and returns a non-null value, so run
    // is skipped. On false, the null result sends opt-out instead.
    status.takeIf { status }
      ?.apply {
        trackingHelper.sendDataTrackingOptIn()
      } ?: run {
      trackingHelper.sendDataTrackingOptOut()
    }
  }

  companion object {
    const val SP_ENABLE_USER_DATA_TRACKING_USERCENTRICS = "user:data:tracking:usercentrics"
    const val SP_ENABLE_USER_DATA_TRACKING = "user:data:tracking"
    /**
     * Compared against each consent's templateId in applyConsent.
     */
    const val USERCENTRICS_CRITICAL_SERVICES_DATA_TRACKING = "BJ59EidsWQ"
    const val USERCENTRICS_ESSENTIAL_SERVICES_DATA_TRACKING = "Jy6PlrM3"
    const val USERCENTRICS_PUSH_NOTIFICATION = "HkocEodjb7"
  }
}
