/*
 * Creates InitNotificationChannelUseCase objects for Dagger. The factory holds eight providers
 * covering notification channel data, configuration, tracking, the messaging helper, user state,
 * toggles, strings and local channel definitions. get() pulls one value from every provider on
 * each call and forwards them in a fixed order to newInstance, which calls the use case
 * constructor, so every get() returns a new use case object. create and the constructor both just
 * store the providers. newInstance skips providers entirely for callers that already hold the
 * dependencies.
 */
package com.zendemex.androidapp.ui.flows.main;

import com.zendemex.androidapp.notification.channel.LocalNotificationChannels;
import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitNotificationChannelUseCase_Factory implements Factory<InitNotificationChannelUseCase> {
  private final Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<NotificationChannelsTrackingHelper> trackingHelperProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<LocalNotificationChannels> localNotificationChannelsProvider;

  /**
   * Each provider is assigned to its matching field once. None are checked for null, so a missing
   * provider surfaces only when get() calls it.
   */
  public InitNotificationChannelUseCase_Factory(
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NotificationChannelsTrackingHelper> trackingHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<StringProvider> stringProvider,
      Provider<LocalNotificationChannels> localNotificationChannelsProvider) {
    this.notificationChannelsRepositoryProvider = notificationChannelsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.stringProvider = stringProvider;
    this.localNotificationChannelsProvider = localNotificationChannelsProvider;
  }

  @Override
  public InitNotificationChannelUseCase get() {
    // All eight providers are resolved before the use case is built. If any provider throws, no
    // use case object is created.
    return newInstance(
        notificationChannelsRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        trackingHelperProvider.get(),
        salesForceHelperProvider.get(),
        userManagerProvider.get(),
        universalToggleProvider.get(),
        stringProvider.get(),
        localNotificationChannelsProvider.get());
  }

  public static InitNotificationChannelUseCase_Factory create(
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NotificationChannelsTrackingHelper> trackingHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<StringProvider> stringProvider,
      Provider<LocalNotificationChannels> localNotificationChannelsProvider) {
    // Argument order matches the constructor's parameter list, which is also the order get()
    // resolves providers in.
    return new InitNotificationChannelUseCase_Factory(notificationChannelsRepositoryProvider, configurationRepositoryProvider, trackingHelperProvider, salesForceHelperProvider, userManagerProvider, universalToggleProvider, stringProvider, localNotificationChannelsProvider);
  }

  public static InitNotificationChannelUseCase newInstance(
      NotificationChannelsRepository notificationChannelsRepository,
      ConfigurationRepository configurationRepository,
      NotificationChannelsTrackingHelper trackingHelper, SalesForceHelper salesForceHelper,
      UserManager userManager, UniversalToggle universalToggle, StringProvider stringProvider,
      LocalNotificationChannels localNotificationChannels) {
    // The eight arguments map by position onto the use case constructor. Changing that
    // constructor's signature requires updating this call, the fields and get().
    return new InitNotificationChannelUseCase(notificationChannelsRepository, configurationRepository, trackingHelper, salesForceHelper, userManager, universalToggle, stringProvider, localNotificationChannels);
  }
}
