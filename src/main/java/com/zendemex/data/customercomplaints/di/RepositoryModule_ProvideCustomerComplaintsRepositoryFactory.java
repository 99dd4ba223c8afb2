/*
 * Supplies a CustomerComplaintsRepository assembled by RepositoryModule from a
 * RemoteCustomerComplaintsDataSource and five mappers: CategoryMapper, CustomerComplaintMapper,
 * CustomerDeliveryMapper, CustomerCertEligibilityMapper and SupportedWeekDeliveryDateMapper. Each
 * dependency has its own provider, all six are fetched on every get call, and the module's result
 * is null-checked before injection.
 */
package com.zendemex.data.customercomplaints.di;

import com.zendemex.data.customercomplaints.datasource.RemoteCustomerComplaintsDataSource;
import com.zendemex.data.customercomplaints.mapper.CategoryMapper;
import com.zendemex.data.customercomplaints.mapper.CustomerCertEligibilityMapper;
import com.zendemex.data.customercomplaints.mapper.CustomerComplaintMapper;
import com.zendemex.data.customercomplaints.mapper.CustomerDeliveryMapper;
import com.zendemex.data.customercomplaints.mapper.SupportedWeekDeliveryDateMapper;
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerComplaintsRepositoryFactory implements Provider<CustomerComplaintsRepository> {
  private final RepositoryModule module;

  /**
   * The six provider fields match the module method's parameters one to one, and get passes them
   * in that same order, so adding or reordering a dependency means changing the constructor, get
   * and the static method together.
   */
  private final Provider<RemoteCustomerComplaintsDataSource> remoteCustomerComplaintsDataSourceProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  private final Provider<CustomerComplaintMapper> customerComplaintMapperProvider;

  private final Provider<CustomerDeliveryMapper> customerDeliveryMapperProvider;

  private final Provider<CustomerCertEligibilityMapper> customerCertEligibilityMapperProvider;

  private final Provider<SupportedWeekDeliveryDateMapper> supportedWeekDeliveryDateMapperProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until get runs, so building the
   * factory creates no data source or mapper.
   */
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
    // Java evaluates these six get calls left to right: data source, category, complaint,
    // delivery, cert eligibility, supported week delivery date. If any provider throws, the later
    // ones are never asked and no repository is built.
    return provideCustomerComplaintsRepository(module, remoteCustomerComplaintsDataSourceProvider.get(),
        categoryMapperProvider.get(), customerComplaintMapperProvider.get(), customerDeliveryMapperProvider.get(),
        customerCertEligibilityMapperProvider.get(), supportedWeekDeliveryDateMapperProvider.get());
  }

  /**
   * Static path for callers that already hold all six dependencies; it bypasses the providers but
   * keeps the same argument order.
   */
  public static CustomerComplaintsRepository provideCustomerComplaintsRepository(RepositoryModule module,
      RemoteCustomerComplaintsDataSource remoteCustomerComplaintsDataSource, CategoryMapper categoryMapper,
      CustomerComplaintMapper customerComplaintMapper, CustomerDeliveryMapper customerDeliveryMapper,
      CustomerCertEligibilityMapper customerCertEligibilityMapper,
      SupportedWeekDeliveryDateMapper supportedWeekDeliveryDateMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // factory never hands a null repository to consumers.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerComplaintsRepository(
        remoteCustomerComplaintsDataSource, categoryMapper, customerComplaintMapper, customerDeliveryMapper,
        customerCertEligibilityMapper, supportedWeekDeliveryDateMapper));
  }
}
