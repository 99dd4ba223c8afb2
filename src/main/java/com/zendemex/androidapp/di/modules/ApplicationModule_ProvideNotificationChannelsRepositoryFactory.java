/*
 * Adapts the application module's notification-channels repository method to Dagger's Factory
 * interface so component code can obtain a NotificationChannelsRepository on demand. The
 * constructor or create stores the module and two providers. Each get() resolves a
 * NotificationChannelsDataSource and a SalesForceHelper, then hands them to the static
 * provideNotificationChannelsRepository, which calls the module and rejects a null result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationChannelsRepositoryFactory implements Factory<NotificationChannelsRepository> {
  /**
   * Module whose method does the actual construction; the factory only routes arguments to it.
   */
  private final ApplicationModule module;

  private final Provider<NotificationChannelsDataSource> notificationChannelsDataSourceProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  public ApplicationModule_ProvideNotificationChannelsRepositoryFactory(ApplicationModule module,
      Provider<NotificationChannelsDataSource> notificationChannelsDataSourceProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    this.module = module;
    this.notificationChannelsDataSourceProvider = notificationChannelsDataSourceProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
  }

  @Override
  public NotificationChannelsRepository get() {
    // Nothing is cached here: each call asks both providers again, data source first, and makes a
    // new module call, so reuse of one repository has to come from scoping applied outside this
    // class.
    return provideNotificationChannelsRepository(module, notificationChannelsDataSourceProvider.get(), salesForceHelperProvider.get());
  }

  public static ApplicationModule_ProvideNotificationChannelsRepositoryFactory create(
      ApplicationModule module, Provider<NotificationChannelsDataSource> notificationChannelsDataSourceProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    return new ApplicationModule_ProvideNotificationChannelsRepositoryFactory(module, notificationChannelsDataSourceProvider, salesForceHelperProvider);
  }

  public static NotificationChannelsRepository provideNotificationChannelsRepository(
      ApplicationModule instance, NotificationChannelsDataSource notificationChannelsDataSource,
      SalesForceHelper salesForceHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelsRepository(notificationChannelsDataSource, salesForceHelper));
  }
}
