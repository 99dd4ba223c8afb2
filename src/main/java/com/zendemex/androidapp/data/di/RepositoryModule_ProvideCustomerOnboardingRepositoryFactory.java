/*
 * Builds the CustomerOnboardingRepository from four inputs: remote and memory onboarding data
 * sources, a notification-message mapper and a profile mapper. get() draws one value from each of
 * the four providers, in the order the module's provideCustomerOnboardingRepository takes them,
 * and forwards them through the static provideCustomerOnboardingRepository. That static method
 * calls the module and throws if the module hands back null. create() and the constructor only
 * record the providers, so a null provider is noticed only when get() dereferences it.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource;
import com.zendemex.androidapp.data.customeronboarding.datasource.RemoteCustomerOnboardingDataSource;
import com.zendemex.androidapp.data.customeronboarding.mapper.CustomerNotificationMessageMapper;
import com.zendemex.androidapp.data.customeronboarding.mapper.CustomerOnboardingProfileMapper;
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerOnboardingRepositoryFactory implements Factory<CustomerOnboardingRepository> {
  private final RepositoryModule module;

  /**
   * Providers are resolved lazily, and none is touched until get() is called.
   */
  private final Provider<RemoteCustomerOnboardingDataSource> remoteDataSourceProvider;

  private final Provider<MemoryCustomerOnboardingDataSource> memoryDataSourceProvider;

  private final Provider<CustomerNotificationMessageMapper> customerNotificationMessageMapperProvider;

  private final Provider<CustomerOnboardingProfileMapper> customerOnboardingProfileMapperProvider;

  public RepositoryModule_ProvideCustomerOnboardingRepositoryFactory(RepositoryModule module,
      Provider<RemoteCustomerOnboardingDataSource> remoteDataSourceProvider,
      Provider<MemoryCustomerOnboardingDataSource> memoryDataSourceProvider,
      Provider<CustomerNotificationMessageMapper> customerNotificationMessageMapperProvider,
      Provider<CustomerOnboardingProfileMapper> customerOnboardingProfileMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.customerNotificationMessageMapperProvider = customerNotificationMessageMapperProvider;
    this.customerOnboardingProfileMapperProvider = customerOnboardingProfileMapperProvider;
  }

  @Override
  public CustomerOnboardingRepository get() {
    // Arguments are evaluated left to right, so the remote source is obtained before the memory
    // source and the two mappers. A provider that throws stops the chain before the later ones are
    // resolved.
    return provideCustomerOnboardingRepository(module, remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), customerNotificationMessageMapperProvider.get(), customerOnboardingProfileMapperProvider.get());
  }

  public static RepositoryModule_ProvideCustomerOnboardingRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteCustomerOnboardingDataSource> remoteDataSourceProvider,
      Provider<MemoryCustomerOnboardingDataSource> memoryDataSourceProvider,
      Provider<CustomerNotificationMessageMapper> customerNotificationMessageMapperProvider,
      Provider<CustomerOnboardingProfileMapper> customerOnboardingProfileMapperProvider) {
    return new RepositoryModule_ProvideCustomerOnboardingRepositoryFactory(module, remoteDataSourceProvider, memoryDataSourceProvider, customerNotificationMessageMapperProvider, customerOnboardingProfileMapperProvider);
  }

  public static CustomerOnboardingRepository provideCustomerOnboardingRepository(
      RepositoryModule instance, RemoteCustomerOnboardingDataSource remoteDataSource,
      MemoryCustomerOnboardingDataSource memoryDataSource,
      CustomerNotificationMessageMapper customerNotificationMessageMapper,
      CustomerOnboardingProfileMapper customerOnboardingProfileMapper) {
    // A null from the module raises NullPointerException here, so callers of get() never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerOnboardingRepository(remoteDataSource, memoryDataSource, customerNotificationMessageMapper, customerOnboardingProfileMapper));
  }
}
