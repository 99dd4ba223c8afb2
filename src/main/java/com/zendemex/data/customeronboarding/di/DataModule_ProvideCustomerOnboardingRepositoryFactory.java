/*
 * Supplies CustomerOnboardingRepository by passing a remote data source, an in-memory data source
 * and a profile mapper to DataModule.provideCustomerOnboardingRepository. The constructor stores
 * the module and three providers. get() resolves them and forwards the values to the static
 * method, which calls the module and throws NullPointerException on a null result.
 */
package com.zendemex.data.customeronboarding.di;

import com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource;
import com.zendemex.data.customeronboarding.datasource.RemoteCustomerOnboardingDataSource;
import com.zendemex.data.customeronboarding.mapper.CustomerOnboardingProfileMapper;
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCustomerOnboardingRepositoryFactory implements Factory<CustomerOnboardingRepository> {
  private final DataModule instance;

  /**
   * Holds the remote onboarding data source even though its name says myPreferences; the next
   * field holds the memory source under a similar name, so go by the types.
   */
  private final Provider<RemoteCustomerOnboardingDataSource> remoteMyPreferencesDataSourceProvider;

  private final Provider<MemoryCustomerOnboardingDataSource> myPreferencesDataSourceProvider;

  private final Provider<CustomerOnboardingProfileMapper> customerOnboardingProfileMapperProvider;

  public DataModule_ProvideCustomerOnboardingRepositoryFactory(DataModule instance,
      Provider<RemoteCustomerOnboardingDataSource> remoteMyPreferencesDataSourceProvider,
      Provider<MemoryCustomerOnboardingDataSource> myPreferencesDataSourceProvider,
      Provider<CustomerOnboardingProfileMapper> customerOnboardingProfileMapperProvider) {
    this.instance = instance;
    this.remoteMyPreferencesDataSourceProvider = remoteMyPreferencesDataSourceProvider;
    this.myPreferencesDataSourceProvider = myPreferencesDataSourceProvider;
    this.customerOnboardingProfileMapperProvider = customerOnboardingProfileMapperProvider;
  }

  @Override
  public CustomerOnboardingRepository get() {
    // Providers resolve left to right (remote, memory, then mapper) and are asked again on every
    // call, because this factory caches nothing.
    return provideCustomerOnboardingRepository(instance, remoteMyPreferencesDataSourceProvider.get(), myPreferencesDataSourceProvider.get(), customerOnboardingProfileMapperProvider.get());
  }

  public static CustomerOnboardingRepository provideCustomerOnboardingRepository(
      DataModule instance,
      RemoteCustomerOnboardingDataSource remoteMyPreferencesDataSource,
      MemoryCustomerOnboardingDataSource myPreferencesDataSource,
      CustomerOnboardingProfileMapper customerOnboardingProfileMapper) {
    // The argument order here must match the module method's parameter list: remote, memory,
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerOnboardingRepository(remoteMyPreferencesDataSource, myPreferencesDataSource, customerOnboardingProfileMapper));
  }
}
