/*
 * Supplies a CustomerRepository by calling CustomerModule.provideCustomerRepository with remote,
 * memory and disk data sources, two callbacks and a mapper. The constructor stores the module
 * instance and one Provider per dependency. get() resolves each provider and passes the six values
 * to the static method. That method calls the module and rejects a null result. Callers that
 * already hold the dependencies can use the static method directly and skip the providers.
 */
package com.zendemex.data.customer.di;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.customer.datasource.DiskCustomerDataSource;
import com.zendemex.data.customer.datasource.MemoryCustomerDataSource;
import com.zendemex.data.customer.datasource.RemoteCustomerDataSource;
import com.zendemex.data.customer.mapper.CustomerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final CustomerModule instance;

  private final Provider<RemoteCustomerDataSource> remoteCustomerDataSourceProvider;

  private final Provider<MemoryCustomerDataSource> memoryCustomerDataSourceProvider;

  private final Provider<DiskCustomerDataSource> diskCustomerDataSourceProvider;

  /**
   * Supplies a one-argument String callback that returns Kotlin Unit; the factory never invokes it
   * and only forwards it to the module.
   */
  private final Provider<Function1<String, Unit>> deleteCustomerCacheProvider;

  /**
   * Supplies a two-String callback that returns Unit; like the delete callback, it is forwarded as
   * obtained and never called here.
   */
  private final Provider<Function2<String, String, Unit>> saveCustomerStateProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  public CustomerModule_ProvideCustomerRepositoryFactory(CustomerModule instance,
      Provider<RemoteCustomerDataSource> remoteCustomerDataSourceProvider,
      Provider<MemoryCustomerDataSource> memoryCustomerDataSourceProvider,
      Provider<DiskCustomerDataSource> diskCustomerDataSourceProvider,
      Provider<Function1<String, Unit>> deleteCustomerCacheProvider,
      Provider<Function2<String, String, Unit>> saveCustomerStateProvider,
      Provider<CustomerMapper> customerMapperProvider) {
    this.instance = instance;
    this.remoteCustomerDataSourceProvider = remoteCustomerDataSourceProvider;
    this.memoryCustomerDataSourceProvider = memoryCustomerDataSourceProvider;
    this.diskCustomerDataSourceProvider = diskCustomerDataSourceProvider;
    this.deleteCustomerCacheProvider = deleteCustomerCacheProvider;
    this.saveCustomerStateProvider = saveCustomerStateProvider;
    this.customerMapperProvider = customerMapperProvider;
  }

  @Override
  public CustomerRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order:
    // remote, memory, disk, the two callbacks, then the mapper. Nothing is cached, so every get()
    // asks each provider again and calls the module again.
    return provideCustomerRepository(instance, remoteCustomerDataSourceProvider.get(), memoryCustomerDataSourceProvider.get(), diskCustomerDataSourceProvider.get(), deleteCustomerCacheProvider.get(), saveCustomerStateProvider.get(), customerMapperProvider.get());
  }

  public static CustomerRepository provideCustomerRepository(CustomerModule instance,
      RemoteCustomerDataSource remoteCustomerDataSource,
      MemoryCustomerDataSource memoryCustomerDataSource, DiskCustomerDataSource diskCustomerDataSource,
      Function1<String, Unit> deleteCustomerCache,
      Function2<String, String, Unit> saveCustomerState, CustomerMapper customerMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repository fails at injection time rather than at a later use site.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerRepository(remoteCustomerDataSource, memoryCustomerDataSource, diskCustomerDataSource, deleteCustomerCache, saveCustomerState, customerMapper));
  }
}
