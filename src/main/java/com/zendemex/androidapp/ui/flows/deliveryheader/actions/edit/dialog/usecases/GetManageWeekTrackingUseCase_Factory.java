/*
 * Provides GetManageWeekTrackingUseCase objects by asking a CustomerRepository provider for a
 * value on every get() call and passing it to the constructor. Because this class is a Factory,
 * and so a Provider, it can directly feed the tracking dependency of
 * GetManageWeekInfoUseCase_Factory.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.usecases;

import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetManageWeekTrackingUseCase_Factory implements Factory<GetManageWeekTrackingUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public GetManageWeekTrackingUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public GetManageWeekTrackingUseCase get() {
    // The repository is resolved afresh on each call. Sharing one across calls depends on the
    // provider's binding.
    return newInstance(customerRepositoryProvider.get());
  }

  public static GetManageWeekTrackingUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new GetManageWeekTrackingUseCase_Factory(customerRepositoryProvider);
  }

  public static GetManageWeekTrackingUseCase newInstance(
      CustomerRepository customerRepository) {
    return new GetManageWeekTrackingUseCase(customerRepository);
  }
}
