/*
 * Builds a CustomerRepository from six collaborators: remote, in-memory and disk customer data
 * sources, two Kotlin callback functions and a mapper. get() resolves each provider and hands the
 * values, with the RepositoryModule, to the static helper. The helper calls the module and rejects
 * a null result. The factory holds no result, so each get() resolves all six providers again.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customer.datasource.DiskCustomerDataSource;
import com.zendemex.androidapp.data.customer.datasource.MemoryCustomerDataSource;
import com.zendemex.androidapp.data.customer.datasource.RemoteCustomerDataSource;
import com.zendemex.androidapp.data.customer.mapper.CustomerMapper;
import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RepositoryModule_ProvideCustomerRepositoryFactory implements Provider<CustomerRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteCustomerDataSource> remoteCustomerDataSourceProvider;

  private final Provider<MemoryCustomerDataSource> memoryCustomerDataSourceProvider;

  private final Provider<DiskCustomerDataSource> diskCustomerDataSourceProvider;

  /**
   * A Kotlin function of one String returning Unit. It is passed unchanged to the module, so its
   * behaviour depends entirely on what is bound for this type.
   */
  private final Provider<Function1<String, Unit>> callbackProvider;

  /**
   * A Kotlin function of two Strings returning Unit, also passed through unchanged.
   */
  private final Provider<Function2<String, String, Unit>> twoArgCallbackProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  /**
   * Stores the six providers without resolving any; the module is not called until get().
   */
  public RepositoryModule_ProvideCustomerRepositoryFactory(RepositoryModule module, Provider<RemoteCustomerDataSource> remoteCustomerDataSourceProvider, Provider<MemoryCustomerDataSource> memoryCustomerDataSourceProvider, Provider<DiskCustomerDataSource> diskCustomerDataSourceProvider, Provider<Function1<String, Unit>> callbackProvider, Provider<Function2<String, String, Unit>> twoArgCallbackProvider, Provider<CustomerMapper> customerMapperProvider) {
    this.module = module;
    this.remoteCustomerDataSourceProvider = remoteCustomerDataSourceProvider;
    this.memoryCustomerDataSourceProvider = memoryCustomerDataSourceProvider;
    this.diskCustomerDataSourceProvider = diskCustomerDataSourceProvider;
    this.callbackProvider = callbackProvider;
    this.twoArgCallbackProvider = twoArgCallbackProvider;
    this.customerMapperProvider = customerMapperProvider;
  }

  @Override
  public CustomerRepository get() {
    // Arguments are evaluated left to right. That gives the order remote, memory, disk,
    // one-argument callback, two-argument callback, mapper. If a provider throws, the ones after
    // it are not asked.
    return provideCustomerRepository(module, remoteCustomerDataSourceProvider.get(), memoryCustomerDataSourceProvider.get(), diskCustomerDataSourceProvider.get(), callbackProvider.get(), twoArgCallbackProvider.get(), customerMapperProvider.get());
  }

  /**
   * The parameter order here must line up with the module method. The three data sources are
   * distinct types, and the callbacks differ in arity, so a swap among them would not compile.
   */
  public static CustomerRepository provideCustomerRepository(RepositoryModule instance,
      RemoteCustomerDataSource remoteCustomerDataSource,
      MemoryCustomerDataSource memoryCustomerDataSource,
      DiskCustomerDataSource diskCustomerDataSource,
      Function1<String, Unit> callback,
      Function2<String, String, Unit> twoArgCallback,
      CustomerMapper customerMapper) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null CustomerRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerRepository(remoteCustomerDataSource, memoryCustomerDataSource, diskCustomerDataSource, callback, twoArgCallback, customerMapper));
  }
}
