/*
 * Connects the app's CRM vendor interface to a Salesforce client wrapper. Every overridden call
 * except setUserLoggedIn returns early unless the analytics predicate is true. init configures the
 * client with the region and UI configuration, then subscribes to the push token stream and hands
 * each token to the push manager. The attribute setters write profile data through
 * runRegistration, and notification channel keys pass through adaptKeyToSalesForce. The single
 * token subscription is kept in tokenDisposable, so a repeated init replaces the previous
 * subscription.
 */
package com.zendemex.salesforce.wrapper

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.crmvendor.config.CrmConfigs
import com.zendemex.crmvendor.user.UserAttribute
import com.zendemex.salesforce.configuration.ConfigurationFactory
import com.zendemex.system.services.PushNotificationTokenProvider
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.Locale

class SalesForceHelper(
    private val isSalesforceAnalyticsEnabled: () -> Boolean,
    private val salesForceClientWrapper: SalesForceClientWrapper,
    private val configurationFactory: ConfigurationFactory,
    private val customerIdProvider: () -> String,
    private val crmConfigs: CrmConfigs,
    private val pushNotificationTokenProvider: PushNotificationTokenProvider
) : CrmVendorHelper {

    /**
     * Holds the push token subscription created by init so that a later init can dispose it.
     */
    private var tokenDisposable: Disposable? = null

    override fun init() {
        if (!canTrack()) return

        // Drops any earlier subscription so a second init does not leave two subscribers
        // forwarding tokens.
        tokenDisposable?.dispose()

        salesForceClientWrapper.init(
            regionConfiguration = configurationFactory.getConfiguration(),
            uiConfig = crmConfigs.getUiConfig()
        )

        tokenDisposable =
            pushNotificationTokenProvider.getPushNotificationToken().subscribe(
                {
                    salesForceClientWrapper.runWithPushManager { pushManager ->
                        pushManager.setPushToken(it)
                    }
                },
                { e -> Timber.d(e, "Error in PushNotificationTokenProvider") }
            )
    }

    override fun setUserAttribute(userAttribute: UserAttribute) {
        if (!canTrack()) return

        // The contact key is the id, an underscore and the country code upper-cased with a fixed
        // locale, so the result does not change with the device locale: for example, id "123" and
        // code "gb" give "123_GB".
        salesForceClientWrapper.runRegistration { identity ->
            val userId = "${userAttribute.id}_${userAttribute.code.uppercase(Locale.ENGLISH)}"
            // The profile id is set only when isSetContactKey is true, but country, language and
            // userid are sent either way.
            if (userAttribute.isSetContactKey) {
                identity.setProfileId(userId)
                Timber.d("Set user contact key %s", userId)
            }
            identity.setProfileAttribute("country", userAttribute.code)
            identity.setProfileAttribute("language", userAttribute.language)
            identity.setProfileAttribute("userid", userId)
            // Email and firstName are sent only when they are non-null, so a null value leaves any
            // stored value untouched.
            userAttribute.email?.let { identity.setProfileAttribute("email", it) }
            userAttribute.firstName?.let { identity.setProfileAttribute("firstName", it) }
            Timber.d("Update user userid %s ", userId)
        }
    }

    override fun setGuestAttribute(countryCode: String, language: String) {
        if (!canTrack()) return
        // Unlike the user path, the guest path always sets the profile id, built from
        // customerIdProvider: for example, "abc" and "de" give "abc_DE".
        salesForceClientWrapper.runRegistration { identity ->
            val guestId = "${customerIdProvider()}_${countryCode.uppercase(Locale.ENGLISH)}"
            identity.setProfileId(guestId)
            Timber.d("Set user contact key %s", guestId)
            identity.setProfileAttribute("country", countryCode)
            identity.setProfileAttribute("language", language)
        }
    }

    override fun setUserAttributeNotificationChannel(channelId: String, enabled: Boolean) {
        if (!canTrack()) return
        salesForceClientWrapper.runRegistration {
            // The value is sent as the string "true" or "false", under the adapted key.
            it.setProfileAttribute(adaptKeyToSalesForce(channelId), enabled.toString())
        }
    }

    override fun unsetNotificationChannel(channelIds: List<String>) {
        if (!canTrack()) return
        // Keys are adapted the same way as in setUserAttributeNotificationChannel, so "a.b" clears
        // "a_b", which is the name the setter stored.
        salesForceClientWrapper.runRegistration { identity ->
            identity.clearProfileAttributes(channelIds.map { adaptKeyToSalesForce(it) })
        }
    }

    /**
     * This call has no canTrack check, so the login flag is sent even while analytics is disabled.
     */
    override fun setUserLoggedIn(login: Boolean) {
        salesForceClientWrapper.runRegistration {
            it.setProfileAttribute("userLoggedIn", login.toString())
        }
    }

    // Replaces every "." in an attribute key with "_" before it is sent to SalesForce,
    // e.g. "chanelSettings.app" -> "chanelSettings_app".
    internal fun adaptKeyToSalesForce(key: String): String {
        return key.replace(".", "_")
    }

    override fun setInAppMessageToPostpone() {
        if (!canTrack()) return
        salesForceClientWrapper.setInAppMessageToPostpone()
    }

    override fun displayPostponeMessageIfAvailable() {
        if (!canTrack()) return
        salesForceClientWrapper.displayPostponeMessageIfAvailable()
    }

    /**
     * The predicate is evaluated on each call, so a change to the setting takes effect without
     * running init again.
     */
    private fun canTrack() = isSalesforceAnalyticsEnabled.invoke()

    companion object
}
