/*
 * Wires InitNotificationChannelUseCase for Dagger from seven dependencies: the notification
 * channels repository, the configuration repository, a channels tracking helper, BrazeHelper,
 * SalesForceHelper, UserManager and UniversalToggle. The factory keeps one provider per dependency
 * and resolves none of them until get(). get() then fetches all seven and builds a new use case
 * through newInstance. create() and the public constructor are interchangeable ways to obtain the
 * factory.
 */
package com.zendemex.androidapp.domain.notification;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.domain.repository.NotificationChannelsRepository;
import com.zendemex.androidapp.tracking.BrazeHelper;
import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitNotificationChannelUseCase_Factory implements Factory<InitNotificationChannelUseCase> {
  private final Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The tracking helper is imported from the settings notification-channels UI package, so this
   * domain use case depends on a UI-layer class.
   */
  private final Provider<NotificationChannelsTrackingHelper> trackingHelperProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * UniversalToggle comes from the experimentation package and is passed as the last constructor
   * argument.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  public InitNotificationChannelUseCase_Factory(
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NotificationChannelsTrackingHelper> trackingHelperProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.notificationChannelsRepositoryProvider = notificationChannelsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public InitNotificationChannelUseCase get() {
    // Providers are resolved left to right in constructor order. If any of them throws, the
    // providers after it are not called and no use case is created.
    return newInstance(notificationChannelsRepositoryProvider.get(), configurationRepositoryProvider.get(), trackingHelperProvider.get(), brazeHelperProvider.get(), salesForceHelperProvider.get(), userManagerProvider.get(), universalToggleProvider.get());
  }

  public static InitNotificationChannelUseCase_Factory create(
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NotificationChannelsTrackingHelper> trackingHelperProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new InitNotificationChannelUseCase_Factory(notificationChannelsRepositoryProvider, configurationRepositoryProvider, trackingHelperProvider, brazeHelperProvider, salesForceHelperProvider, userManagerProvider, universalToggleProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies. All seven parameter types
   * differ, so passing them in a different order than the InitNotificationChannelUseCase
   * constructor fails to compile.
   */
  public static InitNotificationChannelUseCase newInstance(
      NotificationChannelsRepository notificationChannelsRepository,
      ConfigurationRepository configurationRepository,
      NotificationChannelsTrackingHelper trackingHelper,
      BrazeHelper brazeHelper,
      SalesForceHelper salesForceHelper,
      UserManager userManager,
      UniversalToggle universalToggle) {
    return new InitNotificationChannelUseCase(notificationChannelsRepository, configurationRepository, trackingHelper, brazeHelper, salesForceHelper, userManager, universalToggle);
  }
}
