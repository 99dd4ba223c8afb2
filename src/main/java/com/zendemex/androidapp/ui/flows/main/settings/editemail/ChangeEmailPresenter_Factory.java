/*
 * Builds ChangeEmailPresenter objects from five stored providers: customer repository,
 * patch-customer use case, refresh-client-token use case, string provider and validation messages.
 * On each call, get() resolves them once, in that order, and passes them to newInstance(), which
 * calls the presenter constructor. create() only forwards to the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail;

import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * A Factory is itself a Provider, so PatchCustomerUseCase_Factory from this package fits this
   * slot, and RefreshClientTokenUseCase_Factory fits the next one.
   */
  private final Provider<PatchCustomerUseCase> patchCustomerUseCaseProvider;

  private final Provider<RefreshClientTokenUseCase> refreshClientTokenUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider of StringProvider, so get() must call get() on
   * it to obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

  public ChangeEmailPresenter_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PatchCustomerUseCase> patchCustomerUseCaseProvider,
      Provider<RefreshClientTokenUseCase> refreshClientTokenUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.patchCustomerUseCaseProvider = patchCustomerUseCaseProvider;
    this.refreshClientTokenUseCaseProvider = refreshClientTokenUseCaseProvider;
    this.stringProvider = stringProvider;
    this.validationErrorMessagesProvider = validationErrorMessagesProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    // The argument order here must match newInstance(). All five types differ, so a swapped pair
    // would fail to compile rather than pass the wrong object.
    return newInstance(customerRepositoryProvider.get(), patchCustomerUseCaseProvider.get(), refreshClientTokenUseCaseProvider.get(), stringProvider.get(), validationErrorMessagesProvider.get());
  }

  public static ChangeEmailPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PatchCustomerUseCase> patchCustomerUseCaseProvider,
      Provider<RefreshClientTokenUseCase> refreshClientTokenUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    return new ChangeEmailPresenter_Factory(customerRepositoryProvider, patchCustomerUseCaseProvider, refreshClientTokenUseCaseProvider, stringProvider, validationErrorMessagesProvider);
  }

  public static ChangeEmailPresenter newInstance(CustomerRepository customerRepository,
      PatchCustomerUseCase patchCustomerUseCase, RefreshClientTokenUseCase refreshClientTokenUseCase,
      StringProvider stringProvider, ValidationErrorMessages validationErrorMessages) {
    return new ChangeEmailPresenter(customerRepository, patchCustomerUseCase, refreshClientTokenUseCase, stringProvider, validationErrorMessages);
  }
}
