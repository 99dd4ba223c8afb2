/*
 * Wraps a client wrapper for marketing tracking so that every public method checks canTrack first,
 * and quietly does nothing when analytics or the feature toggle is off. init picks a region from
 * the configured locale's country and hands it to the wrapper. The attribute setters send the
 * contact key, profile values and per-channel notification flags through runRegistration, while
 * push tokens and incoming messages go through runWithPushManager. As a
 * NotificationChannelsRepository.Listener, it clears channel attributes when told to unset them.
 */
package com.zendemex.androidapp.tracking

import com.google.firebase.messaging.RemoteMessage
import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.data.notificationchannels.datasource.model.Channel
import com.zendemex.androidapp.domain.repository.NotificationChannelsRepository
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.tracking.salesforce.SalesForceClientWrapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import java.util.Locale

class SalesForceMCHelper(
    private val configurationRepository: dagger.Lazy<ConfigurationRepository>,
    private val universalToggle: dagger.Lazy<UniversalToggle>,
    private val customerRepository: CustomerRepository,
    private val salesForceClientWrapper: SalesForceClientWrapper
) : NotificationChannelsRepository.Listener {

    fun init() {
        if (!canTrack()) {
            return
        }
        // The region follows the configuration's locale country, not the customer's country; for
        // example, a locale country of "AT" selects DACH.
        val region = getRegionConfiguration(getConfigurations().locale.country)
        salesForceClientWrapper.init(region)
    }

    fun setUserAttribute(country: Country, customer: Customer?) {
        if (!canTrack() || customer == null) return
        salesForceClientWrapper.runRegistration {
            // The contact key joins the customer id with the upper-cased country code, so id 42
            // with code "de" gives "42_DE"; the English locale keeps the upper-casing independent
            // of the device language.
            setContactKey("${customer.id}_${country.code.toUpperCase(Locale.ENGLISH)}")
            setAttribute("country", country.code)
            setAttribute("language", country.language)
            customer.email?.let { email -> setAttribute("email", email) }
            customer.firstName?.let { name -> setAttribute("firstName", name) }
        }

        // setUserLoggedIn reads the customer again from the repository, so the flag is sent only
        // if that second read also returns a customer.
        setUserLoggedIn(true)
    }

    fun setUserAttributeNotificationChannel(channel: Channel) {
        if (!canTrack()) {
            return
        }
        salesForceClientWrapper.runRegistration {
            // Dots in the channel id become underscores, so "news.weekly" is stored as
            // "news_weekly"; unsetNotificationChannels clears with the same mapping, so the keys
            // match.
            setAttribute(
                adaptKeyToSalesForce(channel.channelId),
                channel.enabled.toString()
            )
        }
    }

    fun setUserAttributeNotificationChannels(channels: List<Channel>) {
        // There is no tracking check here because each per-channel call makes its own, so when
        // tracking is off the loop does nothing.
        channels.forEach {
            setUserAttributeNotificationChannel(it)
        }
    }

    override fun unsetNotificationChannels(channels: List<Channel>) {
        if (!canTrack()) {
            return
        }
        salesForceClientWrapper.runRegistration {
            clearAttributes(channels.map { adaptKeyToSalesForce(it.channelId) })
        }
    }

    fun setUserLoggedIn(login: Boolean) {
        val customer = customerRepository.readCustomer()
        if (!canTrack() || customer == null) return
        salesForceClientWrapper.runRegistration {
            setAttribute("userLoggedIn", login.toString())
        }
    }

    fun setPushNotificationToken(token: String) {
        if (!canTrack()) {
            return
        }
        salesForceClientWrapper.runWithPushManager {
            setPushToken(token)
        }
    }

    fun handlePushNotificationMessage(message: RemoteMessage) {
        if (!canTrack()) {
            return
        }
        salesForceClientWrapper.runWithPushManager {
            handleMessage(message)
        }
    }

    fun isMarketingCloudPush(message: RemoteMessage): Boolean {
        // Whenever tracking is off, this reports false without asking the wrapper, whatever the
        // message contains.
        if (!canTrack()) return false
        return salesForceClientWrapper.isMarketingCloudPush(message)
    }

    fun setInAppMessageToPostpone() {
        if (!canTrack()) {
            return
        }
        salesForceClientWrapper.setInAppMessageToPostpone()
    }

    fun displayPostponeMessageIfAvailable() {
        if (!canTrack()) {
            return
        }
        salesForceClientWrapper.displayPostponeMessageIfAvailable()
    }

    private fun adaptKeyToSalesForce(key: String): String {
        return key.replace(".", "_")
    }

    /**
     * Both conditions are read again on every call, so a change to analytics or the toggle applies
     * to the next call.
     */
    private fun canTrack(): Boolean {
        return HFAnalytics.isEnabled && isSalesForceEnabled()
    }

    private fun getRegionConfiguration(region: String): SalesForceMCRegionConfiguration {
        // Both sides are lower-cased with the default locale, and the first entry in declaration
        // order whose list holds the country wins; for example, "nz" returns OCEANIA.
        SalesForceMCRegionConfiguration.values().forEach {
            if (it.countries.map { country -> country.toLowerCase(Locale.getDefault()) }.contains(
                    region.toLowerCase(Locale.getDefault())
                )
            ) {
                return it
            }
        }
        return SalesForceMCRegionConfiguration.SE // fallback when no region lists the country
    }

    private fun getConfigurations(): Configurations {
        return configurationRepository.get().configuration
    }

    private fun isSalesForceEnabled(): Boolean {
        // The toggle key can be null when the configuration has no analytics section; what happens
        // then is left to UniversalToggle.
        return universalToggle.get().isFeatureEnabled(
            getConfigurations().features.analytics?.salesForce
        )
    }
}
