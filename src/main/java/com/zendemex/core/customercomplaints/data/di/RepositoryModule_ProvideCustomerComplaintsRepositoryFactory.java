/*
 * Assembles a CustomerComplaintsRepository from a remote data source and five mappers by calling
 * provideCustomerComplaintsRepository on a held RepositoryModule instance. On each get call it
 * reads one value from each of the six providers and passes them all to the static method, which
 * calls the module and rejects a null result. The constructor and create take the same seven
 * arguments in the same order, and nothing is cached between calls.
 */
package com.zendemex.core.customercomplaints.data.di;

import com.zendemex.core.customercomplaints.data.datasource.RemoteCustomerComplaintsDataSource;
import com.zendemex.core.customercomplaints.data.mapper.CategoryMapper;
import com.zendemex.core.customercomplaints.data.mapper.CustomerCertEligibilityMapper;
import com.zendemex.core.customercomplaints.data.mapper.CustomerComplaintMapper;
import com.zendemex.core.customercomplaints.data.mapper.CustomerDeliveryMapper;
import com.zendemex.core.customercomplaints.data.mapper.SupportedWeekDeliveryDateMapper;
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerComplaintsRepositoryFactory implements Factory<CustomerComplaintsRepository> {
  /**
   * The same module instance serves every get call for the life of this factory.
   */
  private final RepositoryModule module;

  /**
   * The six provider fields are only read inside get, so building the factory does no work and
   * creates no dependencies.
   */
  private final Provider<RemoteCustomerComplaintsDataSource> remoteCustomerComplaintsDataSourceProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  private final Provider<CustomerComplaintMapper> customerComplaintMapperProvider;

  private final Provider<CustomerDeliveryMapper> customerDeliveryMapperProvider;

  private final Provider<CustomerCertEligibilityMapper> customerCertEligibilityMapperProvider;

  private final Provider<SupportedWeekDeliveryDateMapper> supportedWeekDeliveryDateMapperProvider;

  public RepositoryModule_ProvideCustomerComplaintsRepositoryFactory(RepositoryModule module,
      Provider<RemoteCustomerComplaintsDataSource> remoteCustomerComplaintsDataSourceProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<CustomerComplaintMapper> customerComplaintMapperProvider,
      Provider<CustomerDeliveryMapper> customerDeliveryMapperProvider,
      Provider<CustomerCertEligibilityMapper> customerCertEligibilityMapperProvider,
      Provider<SupportedWeekDeliveryDateMapper> supportedWeekDeliveryDateMapperProvider) {
    this.module = module;
    this.remoteCustomerComplaintsDataSourceProvider = remoteCustomerComplaintsDataSourceProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.customerComplaintMapperProvider = customerComplaintMapperProvider;
    this.customerDeliveryMapperProvider = customerDeliveryMapperProvider;
    this.customerCertEligibilityMapperProvider = customerCertEligibilityMapperProvider;
    this.supportedWeekDeliveryDateMapperProvider = supportedWeekDeliveryDateMapperProvider;
  }

  @Override
  public CustomerComplaintsRepository get() {
    // Java evaluates arguments left to right, so the providers are read in this order: data
    // source, then the category, complaint, delivery, certificate eligibility and supported week
    // delivery date mappers. A provider that throws stops the later ones from being read.
    return provideCustomerComplaintsRepository(module, remoteCustomerComplaintsDataSourceProvider.get(), categoryMapperProvider.get(), customerComplaintMapperProvider.get(), customerDeliveryMapperProvider.get(), customerCertEligibilityMapperProvider.get(), supportedWeekDeliveryDateMapperProvider.get());
  }

  /**
   * Forwards to the constructor unchanged. Every parameter has a distinct type, so swapping two
   * arguments fails to compile rather than passing a value into the wrong place.
   */
  public static RepositoryModule_ProvideCustomerComplaintsRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteCustomerComplaintsDataSource> remoteCustomerComplaintsDataSourceProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<CustomerComplaintMapper> customerComplaintMapperProvider,
      Provider<CustomerDeliveryMapper> customerDeliveryMapperProvider,
      Provider<CustomerCertEligibilityMapper> customerCertEligibilityMapperProvider,
      Provider<SupportedWeekDeliveryDateMapper> supportedWeekDeliveryDateMapperProvider) {
    return new RepositoryModule_ProvideCustomerComplaintsRepositoryFactory(module, remoteCustomerComplaintsDataSourceProvider, categoryMapperProvider, customerComplaintMapperProvider, customerDeliveryMapperProvider, customerCertEligibilityMapperProvider, supportedWeekDeliveryDateMapperProvider);
  }

  /**
   * Static so callers that already hold the module and all six dependencies can build the
   * repository without providers; instance is the module the call is made on.
   */
  public static CustomerComplaintsRepository provideCustomerComplaintsRepository(
      RepositoryModule instance,
      RemoteCustomerComplaintsDataSource remoteCustomerComplaintsDataSource,
      CategoryMapper categoryMapper, CustomerComplaintMapper customerComplaintMapper,
      CustomerDeliveryMapper customerDeliveryMapper,
      CustomerCertEligibilityMapper customerCertEligibilityMapper,
      SupportedWeekDeliveryDateMapper supportedWeekDeliveryDateMapper) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerComplaintsRepository(remoteCustomerComplaintsDataSource, categoryMapper, customerComplaintMapper, customerDeliveryMapper, customerCertEligibilityMapper, supportedWeekDeliveryDateMapper));
  }
}
