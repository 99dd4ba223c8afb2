// Stand-in for the Usercentrics consent SDK, which no registry serves: no settings are downloaded,
// so it knows no services; consent is asked for until the user has accepted or denied once in this
// process, and the banners show nothing and answer with no choice made.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

/**
 * Both banner layers call their callback at once with null, where the Usercentrics SDK shows a
 * consent banner and answers with the user's choice; acceptAll and denyAll change only the shared
 * instance's list, which stays empty, since nothing here ever adds to it.
 */
class UsercentricsOptions(val settingsId: String = "", val consentMediation: Boolean = false)

class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val dataProcessor: String = "",
    val version: String = "",
)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

class UsercentricsError(message: String, cause: Throwable? = null) : Exception(message, cause)

class UsercentricsConsentUserResponse(val consents: List<UsercentricsServiceConsent>)

class GeneralStyleSettings(val hideDenyAllButton: Boolean? = null)

class BannerSettings(val generalStyleSettings: GeneralStyleSettings? = null)

class UsercentricsBanner(private val context: Context, private val settings: BannerSettings? = null) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(null)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(null)
    }
}

class UsercentricsSDK internal constructor() {
    internal var decided = false
    internal val consents = mutableListOf<UsercentricsServiceConsent>()

    fun acceptAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> = decide(true)

    fun denyAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> = decide(false)

    private fun decide(status: Boolean): List<UsercentricsServiceConsent> {
        decided = true
        val updated = consents.map { UsercentricsServiceConsent(it.templateId, status, it.dataProcessor, it.version) }
        consents.clear()
        consents += updated
        return updated
    }
}

object Usercentrics {
    private var instance: UsercentricsSDK? = null

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        if (instance == null) instance = UsercentricsSDK()
    }

    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val sdk = instance
        if (sdk == null) {
            onFailure(UsercentricsError("Usercentrics was not initialized"))
        } else {
            onSuccess(UsercentricsReadyStatus(!sdk.decided, sdk.consents.toList()))
        }
    }

    @JvmStatic
    fun getInstance(): UsercentricsSDK = instance ?: throw IllegalStateException("Usercentrics was not initialized")
}
