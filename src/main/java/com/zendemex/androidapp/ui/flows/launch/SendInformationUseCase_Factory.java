/*
 * Dagger factory for SendInformationUseCase, combining two use cases with two customer
 * repositories. The constructor and create keep the four providers, and every get resolves all
 * four and passes them to newInstance in declaration order. The first dependency type has its own
 * factory in this package, and LaunchPresenter_Factory takes a provider of the type built here, so
 * this factory sits between the two in the launch wiring.
 */
package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.androidapp.ui.flows.login.SendTrackingInformationUseCase;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendInformationUseCase_Factory implements Factory<SendInformationUseCase> {
  private final Provider<SendCrossEngageInstallInformationUseCase> sendCrossEngageInstallInformationUseCaseProvider;

  private final Provider<SendTrackingInformationUseCase> sendTrackingInformationUseCaseProvider;

  /**
   * Customer data comes from two types in different packages: CustomerRepository from
   * domain.customer and CustomerAttributesRepository from data.customer. The constructor requires
   * both.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  public SendInformationUseCase_Factory(
      Provider<SendCrossEngageInstallInformationUseCase> sendCrossEngageInstallInformationUseCaseProvider,
      Provider<SendTrackingInformationUseCase> sendTrackingInformationUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    this.sendCrossEngageInstallInformationUseCaseProvider = sendCrossEngageInstallInformationUseCaseProvider;
    this.sendTrackingInformationUseCaseProvider = sendTrackingInformationUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
  }

  @Override
  public SendInformationUseCase get() {
    // Resolves all four providers on each call, so each call returns a new SendInformationUseCase
    // built from whatever those providers hand out.
    return newInstance(sendCrossEngageInstallInformationUseCaseProvider.get(), sendTrackingInformationUseCaseProvider.get(), customerRepositoryProvider.get(), customerAttributesRepositoryProvider.get());
  }

  public static SendInformationUseCase_Factory create(
      Provider<SendCrossEngageInstallInformationUseCase> sendCrossEngageInstallInformationUseCaseProvider,
      Provider<SendTrackingInformationUseCase> sendTrackingInformationUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    return new SendInformationUseCase_Factory(sendCrossEngageInstallInformationUseCaseProvider, sendTrackingInformationUseCaseProvider, customerRepositoryProvider, customerAttributesRepositoryProvider);
  }

  public static SendInformationUseCase newInstance(
      SendCrossEngageInstallInformationUseCase sendCrossEngageInstallInformationUseCase,
      SendTrackingInformationUseCase sendTrackingInformationUseCase,
      CustomerRepository customerRepository,
      CustomerAttributesRepository customerAttributesRepository) {
    // Argument order must follow the constructor: the two use cases first, then the customer
    // repository, then the attributes repository.
    return new SendInformationUseCase(sendCrossEngageInstallInformationUseCase, sendTrackingInformationUseCase, customerRepository, customerAttributesRepository);
  }
}
