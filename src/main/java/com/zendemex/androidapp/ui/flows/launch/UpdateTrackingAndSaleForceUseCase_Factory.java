/*
 * Dagger factory for the use case that LaunchSetupUseCase_Factory takes as its third dependency.
 * It builds that use case from a CustomerRepository, an UpdateTrackingInfoUseCase and a third use
 * case from com.zendemex.domain.tracking. The constructor and create store the three providers
 * without calling them, and get resolves each once per call, in that order. newInstance passes the
 * results straight to the constructor.
 */
package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.tracking.UpdateSalesForceUserAttributesUseCase;
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTrackingAndSaleForceUseCase_Factory implements Factory<UpdateTrackingAndSaleForceUseCase> {
  /**
   * SendInformationUseCase_Factory also depends on the CustomerRepository type, so both use cases
   * read customer data through one type. Whether they share an instance depends on how its
   * provider is scoped.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider;

  private final Provider<UpdateSalesForceUserAttributesUseCase> updateSalesForceUserAttributesUseCaseProvider;

  public UpdateTrackingAndSaleForceUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<UpdateSalesForceUserAttributesUseCase> updateSalesForceUserAttributesUseCaseProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.updateTrackingInfoUseCaseProvider = updateTrackingInfoUseCaseProvider;
    this.updateSalesForceUserAttributesUseCaseProvider = updateSalesForceUserAttributesUseCaseProvider;
  }

  @Override
  public UpdateTrackingAndSaleForceUseCase get() {
    // Builds a new use case on each call; the three providers are resolved left to right before
    // the constructor runs.
    return newInstance(customerRepositoryProvider.get(), updateTrackingInfoUseCaseProvider.get(), updateSalesForceUserAttributesUseCaseProvider.get());
  }

  public static UpdateTrackingAndSaleForceUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<UpdateSalesForceUserAttributesUseCase> updateSalesForceUserAttributesUseCaseProvider) {
    return new UpdateTrackingAndSaleForceUseCase_Factory(customerRepositoryProvider, updateTrackingInfoUseCaseProvider, updateSalesForceUserAttributesUseCaseProvider);
  }

  public static UpdateTrackingAndSaleForceUseCase newInstance(
      CustomerRepository customerRepository, UpdateTrackingInfoUseCase updateTrackingInfoUseCase,
      UpdateSalesForceUserAttributesUseCase updateSalesForceUserAttributesUseCase) {
    return new UpdateTrackingAndSaleForceUseCase(customerRepository, updateTrackingInfoUseCase, updateSalesForceUserAttributesUseCase);
  }
}
