/*
 * Supplies the NotificationChannelsRepository by passing a NotificationChannelsDataSource and a
 * CrmVendorHelper to RepositoryModule. get() resolves both from their providers each time it runs
 * and delegates to the static method, which calls the module and refuses a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.crmvendor.CrmVendorHelper;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationChannelsRepositoryFactory implements Provider<NotificationChannelsRepository> {
    private final RepositoryModule module;

    private final Provider<NotificationChannelsDataSource> notificationChannelsDataSourceProvider;

    private final Provider<CrmVendorHelper> crmVendorHelperProvider;

    public RepositoryModule_ProvideNotificationChannelsRepositoryFactory(RepositoryModule module, Provider<NotificationChannelsDataSource> notificationChannelsDataSourceProvider, Provider<CrmVendorHelper> crmVendorHelperProvider) {
        this.module = module;
        this.notificationChannelsDataSourceProvider = notificationChannelsDataSourceProvider;
        this.crmVendorHelperProvider = crmVendorHelperProvider;
    }

    @Override
    public NotificationChannelsRepository get() {
        // The data source is resolved before the CRM vendor helper; a provider that throws stops
        // the call before the module is reached.
        return provideNotificationChannelsRepository(module, notificationChannelsDataSourceProvider.get(), crmVendorHelperProvider.get());
    }

    public static NotificationChannelsRepository provideNotificationChannelsRepository(RepositoryModule repositoryModule, NotificationChannelsDataSource notificationChannelsDataSource, CrmVendorHelper crmVendorHelper) {
        // Code that already holds both dependencies can use this static form to build the
        // repository without Provider wrappers; a null from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideNotificationChannelsRepository(notificationChannelsDataSource, crmVendorHelper));
    }
}
