/*
 * Builds GetCustomerInfoUseCase from a customer repository, a use case that formats the HelloShare
 * credit balance, and a use case that counts freebies. Each dependency sits behind a provider that
 * is resolved only when get is called, and the values then pass through newInstance into the
 * constructor. create builds the factory from the three providers in the same order.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import com.zendemex.androidapp.ui.flows.main.settings.usecase.raf.GetHelloShareFormattedCreditBalanceUseCase;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.raf.GetFreebiesCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerInfoUseCase_Factory implements Factory<GetCustomerInfoUseCase> {
  /**
   * Set once by the constructor; the three provider fields together hold all the state the factory
   * has.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetHelloShareFormattedCreditBalanceUseCase>
      getHelloShareFormattedCreditBalanceUseCaseProvider;

  private final Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider;

  public GetCustomerInfoUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetHelloShareFormattedCreditBalanceUseCase>
          getHelloShareFormattedCreditBalanceUseCaseProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getHelloShareFormattedCreditBalanceUseCaseProvider =
        getHelloShareFormattedCreditBalanceUseCaseProvider;
    this.getFreebiesCountUseCaseProvider = getFreebiesCountUseCaseProvider;
  }

  /**
   * A new GetCustomerInfoUseCase is made on each call, and each provider is resolved again first,
   * so sharing depends on the providers' scopes.
   */
  @Override
  public GetCustomerInfoUseCase get() {
    return newInstance(
        customerRepositoryProvider.get(),
        getHelloShareFormattedCreditBalanceUseCaseProvider.get(),
        getFreebiesCountUseCaseProvider.get());
  }

  public static GetCustomerInfoUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetHelloShareFormattedCreditBalanceUseCase>
          getHelloShareFormattedCreditBalanceUseCaseProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider) {
    return new GetCustomerInfoUseCase_Factory(
        customerRepositoryProvider,
        getHelloShareFormattedCreditBalanceUseCaseProvider,
        getFreebiesCountUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the arguments in their given order, so it also works in
   * tests with hand-made dependencies.
   */
  public static GetCustomerInfoUseCase newInstance(
      CustomerRepository customerRepository,
      GetHelloShareFormattedCreditBalanceUseCase getHelloShareFormattedCreditBalanceUseCase,
      GetFreebiesCountUseCase getFreebiesCountUseCase) {
    return new GetCustomerInfoUseCase(
        customerRepository,
        getHelloShareFormattedCreditBalanceUseCase,
        getFreebiesCountUseCase);
  }
}
