/*
 * Produces the NotificationChannelsRepository by combining a NotificationChannelsDataSource with a
 * CrmVendorHelper in the module's provideNotificationChannelsRepository. Both arguments come from
 * providers read on each get, data source first, and the result is checked for null. The data
 * source argument has the type that
 * NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory supplies, so the three
 * notification factories in this package chain by type: manager, then data source, then
 * repository.
 */
package com.zendemex.data.notificationchannels.di;

import com.zendemex.crmvendor.CrmVendorHelper;
import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory implements Factory<NotificationChannelsRepository> {
  private final NotificationChannelsModule module;

  private final Provider<NotificationChannelsDataSource> dataSourceProvider;

  private final Provider<CrmVendorHelper> crmVendorHelperProvider;

  public NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory(NotificationChannelsModule module, Provider<NotificationChannelsDataSource> dataSourceProvider, Provider<CrmVendorHelper> crmVendorHelperProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.crmVendorHelperProvider = crmVendorHelperProvider;
  }

  @Override
  public NotificationChannelsRepository get() {
    // get caches nothing; each call invokes both providers and the module method again.
    return provideNotificationChannelsRepository(module, dataSourceProvider.get(), crmVendorHelperProvider.get());
  }

  public static NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory create(NotificationChannelsModule module, Provider<NotificationChannelsDataSource> dataSourceProvider, Provider<CrmVendorHelper> crmVendorHelperProvider) {
    return new NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory(module, dataSourceProvider, crmVendorHelperProvider);
  }

  public static NotificationChannelsRepository provideNotificationChannelsRepository(
      NotificationChannelsModule instance, NotificationChannelsDataSource dataSource,
      CrmVendorHelper crmVendorHelper) {
    // A null repository from the module triggers a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelsRepository(dataSource, crmVendorHelper));
  }
}
