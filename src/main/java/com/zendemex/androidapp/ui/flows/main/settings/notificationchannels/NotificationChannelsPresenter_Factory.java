/*
 * Builds NotificationChannelsPresenter instances for Dagger from five providers. The constructor
 * or create() only stores the providers. get() resolves them and hands the results to
 * newInstance(), which calls the presenter constructor. Nothing is resolved when the factory
 * itself is created.
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels;

import com.zendemex.androidapp.notification.channel.LocalNotificationChannels;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.i18n.StringProvider;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelsPresenter_Factory implements Factory<NotificationChannelsPresenter> {
  private final Provider<NotificationChannelsRepository> repositoryProvider;

  private final Provider<NotificationChannelsTrackingHelper> trackingHelperProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  private final Provider<LocalNotificationChannels> localNotificationChannelsProvider;

  /**
   * Despite its name, this field holds a Provider of StringProvider, not the string provider
   * itself; get() resolves it.
   */
  private final Provider<StringProvider> stringProvider;

  public NotificationChannelsPresenter_Factory(
      Provider<NotificationChannelsRepository> repositoryProvider,
      Provider<NotificationChannelsTrackingHelper> trackingHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<LocalNotificationChannels> localNotificationChannelsProvider,
      Provider<StringProvider> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.localNotificationChannelsProvider = localNotificationChannelsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationChannelsPresenter get() {
    // Each call resolves all five providers once, left to right in constructor order, and builds a
    // new presenter. Whether the dependencies are shared between calls depends on how each
    // provider is bound. If any provider throws, no presenter is created.
    return newInstance(repositoryProvider.get(), trackingHelperProvider.get(), salesForceHelperProvider.get(), localNotificationChannelsProvider.get(), stringProvider.get());
  }

  public static NotificationChannelsPresenter_Factory create(
      Provider<NotificationChannelsRepository> repositoryProvider,
      Provider<NotificationChannelsTrackingHelper> trackingHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<LocalNotificationChannels> localNotificationChannelsProvider,
      Provider<StringProvider> stringProvider) {
    // Equivalent to the public constructor, with the arguments in the same order.
    return new NotificationChannelsPresenter_Factory(repositoryProvider, trackingHelperProvider, salesForceHelperProvider, localNotificationChannelsProvider, stringProvider);
  }

  public static NotificationChannelsPresenter newInstance(
      NotificationChannelsRepository repository,
      NotificationChannelsTrackingHelper trackingHelper, SalesForceHelper salesForceHelper,
      LocalNotificationChannels localNotificationChannels, StringProvider stringProvider) {
    // Arguments pass through in the presenter constructor's parameter order, so both must change
    // together if that constructor changes.
    return new NotificationChannelsPresenter(repository, trackingHelper, salesForceHelper, localNotificationChannels, stringProvider);
  }
}
