/*
 * Supplies NotificationsBadgeManager instances to Dagger from six providers: a
 * NotificationsTrackingHelper, an active-subscriptions use case, DateTimeUtils, the
 * GetShowNotificationsBadgeUseCase, a UniversalToggle and a ConfigurationRepository. Construction,
 * directly or through create, only stores the providers. get() resolves all six, and newInstance
 * hands them to the manager constructor. Two of these dependency types have their own factories
 * alongside this one: NotificationsTrackingHelper_Factory and
 * GetShowNotificationsBadgeUseCase_Factory.
 */
package com.zendemex.androidapp.ui.flows.main.notifications;

import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.androidapp.ui.flows.main.navigation.GetShowNotificationsBadgeUseCase;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsBadgeManager_Factory implements Factory<NotificationsBadgeManager> {
  private final Provider<NotificationsTrackingHelper> notificationsTrackingHelperProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<GetShowNotificationsBadgeUseCase> getShowNotificationsBadgeUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * No provider is resolved here, so creating the factory builds none of the six dependencies.
   */
  public NotificationsBadgeManager_Factory(
      Provider<NotificationsTrackingHelper> notificationsTrackingHelperProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetShowNotificationsBadgeUseCase> getShowNotificationsBadgeUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.notificationsTrackingHelperProvider = notificationsTrackingHelperProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getShowNotificationsBadgeUseCaseProvider = getShowNotificationsBadgeUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public NotificationsBadgeManager get() {
    // Resolution runs left to right in field order, from the tracking helper first to the
    // configuration repository last. Each call constructs a new manager through newInstance.
    return newInstance(notificationsTrackingHelperProvider.get(), getActiveSubscriptionsUseCaseProvider.get(), dateTimeUtilsProvider.get(), getShowNotificationsBadgeUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  public static NotificationsBadgeManager_Factory create(
      Provider<NotificationsTrackingHelper> notificationsTrackingHelperProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetShowNotificationsBadgeUseCase> getShowNotificationsBadgeUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new NotificationsBadgeManager_Factory(notificationsTrackingHelperProvider, getActiveSubscriptionsUseCaseProvider, dateTimeUtilsProvider, getShowNotificationsBadgeUseCaseProvider, universalToggleProvider, configurationRepositoryProvider);
  }

  /**
   * The parameter order here, with the toggle before the repository, must match the
   * NotificationsBadgeManager constructor. A change to that constructor has to be carried into
   * this method, into get() and into create.
   */
  public static NotificationsBadgeManager newInstance(
      NotificationsTrackingHelper notificationsTrackingHelper,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      DateTimeUtils dateTimeUtils,
      GetShowNotificationsBadgeUseCase getShowNotificationsBadgeUseCase,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository) {
    return new NotificationsBadgeManager(notificationsTrackingHelper, getActiveSubscriptionsUseCase, dateTimeUtils, getShowNotificationsBadgeUseCase, universalToggle, configurationRepository);
  }
}
