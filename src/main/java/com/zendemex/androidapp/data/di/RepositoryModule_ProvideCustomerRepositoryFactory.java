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
  /**
   * The repository combines remote, memory and disk customer sources with a mapper and two
   * callbacks. One callback takes a single String and the other takes two Strings, and both return
   * Unit.
   */
  public static CustomerRepository provideCustomerRepository(RepositoryModule instance,
      RemoteCustomerDataSource remoteCustomerDataSource,
      MemoryCustomerDataSource memoryCustomerDataSource,
      DiskCustomerDataSource diskCustomerDataSource,
      Function1<String, Unit> callback,
      Function2<String, String, Unit> twoArgCallback,
      CustomerMapper customerMapper) {
    // The arguments must stay in the module's order. The two callbacks differ only in arity, so
    // they cannot be swapped without a compile error. A null repository throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerRepository(remoteCustomerDataSource, memoryCustomerDataSource, diskCustomerDataSource, callback, twoArgCallback, customerMapper));
  }
}
