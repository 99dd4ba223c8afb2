package com.zendemex.data.notificationchannels.di;

import com.zendemex.crmvendor.CrmVendorHelper;
import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory implements Factory<NotificationChannelsRepository> {
  public static NotificationChannelsRepository provideNotificationChannelsRepository(
      NotificationChannelsModule instance, NotificationChannelsDataSource dataSource,
      CrmVendorHelper crmVendorHelper) {
    // The module method receives the data source and the CRM vendor helper in that order, and a
    // null repository result throws at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelsRepository(dataSource, crmVendorHelper));
  }
}
