/*
 * Pushes user profile data and notification channel preferences to Braze through the Appboy SDK,
 * and listens for notification channels being unset. Each write first checks canTrack, which needs
 * data tracking enabled and the Braze feature toggle on. The toggle and the configuration are
 * resolved lazily once, then kept for the helper's lifetime. setUserAttribute sets subscriptions,
 * country, language and contact details, switches the Braze user id, and then marks the user as
 * logged in.
 */
package com.zendemex.androidapp.tracking

import com.appboy.enums.NotificationSubscriptionType
import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.androidapp.data.notificationchannels.datasource.model.Channel
import com.zendemex.androidapp.domain.repository.NotificationChannelsRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.experimentation.UniversalToggle
import timber.log.Timber
import java.util.Locale

class BrazeHelper(
  private val customerRepository: CustomerRepository,
  private val appboyProvider: AppboyProvider,
  private val configurationRepository: dagger.Lazy<ConfigurationRepository>,
  private val universalToggle: dagger.Lazy<UniversalToggle>,
  private val dataTrackingManager: DataTrackingManager
) : NotificationChannelsRepository.Listener {

  private val configurations by lazy { configurationRepository.get().configuration }

  /**
   * Computed on the first canTrack call only, so later toggle changes are not seen. A null Braze
   * entry in the configuration is passed straight to the toggle.
   */
  private val brazeEnabled by lazy { universalToggle.get().isFeatureEnabled(configurations.features.analytics?.braze) }

  private fun getAppboy() = appboyProvider.instance()

  fun setUserAttributeNotificationChannel(channel: Channel) {
    if (!canTrack()) return
    // The channel id is the attribute key, so each channel becomes one boolean attribute. Nothing
    // is written when Braze has no current user.
    getAppboy().currentUser?.setCustomUserAttribute(channel.channelId, channel.enabled)
  }

  fun setUserAttributeNotificationChannels(channels: List<Channel>) =
    channels.forEach(this::setUserAttributeNotificationChannel)

  override fun unsetNotificationChannels(channels: List<Channel>) {
    if (!canTrack()) return
    getAppboy().currentUser?.let { channels.forEach { channel -> it.unsetCustomUserAttribute(channel.channelId) } }
  }

  fun setUserLoggedIn(loggedIn: Boolean) {
    val customer = customerRepository.readCustomer()
    // Also skipped when no customer is stored, so the flag is never set without a customer.
    if (canTrack() && customer != null) {
      Timber.d("Appboy user setUserLoggedIn")
      getAppboy().currentUser?.setCustomUserAttribute("userLoggedIn", loggedIn)
    }
  }

  fun setUserAttribute(country: Country, customer: Customer?) {
    if (!canTrack()) return

    // Subscriptions, country and language are set even when customer is null. Email and first name
    // are only set for a known customer.
    getAppboy().currentUser?.let { appboyUser ->
      Timber.d("Appboy user attributes are set $country and $customer")
      appboyUser.setEmailNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
      appboyUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
      appboyUser.setCountry(country.code)
      appboyUser.setCustomUserAttribute("language", country.language)
      if (customer != null) {
        appboyUser.setEmail(customer.email)
        appboyUser.setFirstName(customer.firstName)
      }
    }

    customer?.let {
      Timber.d("Appboy changeUser")
      // The Braze user id is the customer id plus the upper-case country code, so id 42 in country
      // "de" gives "42_DE". Locale.ENGLISH keeps the case change independent of the device locale.
      getAppboy().changeUser("${it.id}_${country.code.uppercase(Locale.ENGLISH)}")
    }

    // This reads the customer from the repository, not the argument, so the flag depends on what
    // is stored there.
    setUserLoggedIn(true)
  }

  fun requestFeedRefresh() = getAppboy().requestFeedRefresh()

  private fun canTrack() = dataTrackingManager.isDataTrackingEnabled() && isBrazeEnabled()

  private fun isBrazeEnabled(): Boolean = brazeEnabled
}
