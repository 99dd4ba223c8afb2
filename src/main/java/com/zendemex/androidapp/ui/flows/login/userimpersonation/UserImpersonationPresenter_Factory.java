/*
 * Creates UserImpersonationPresenter objects for Dagger from six providers, covering the access
 * token repository, the login, customer-info and subscription use cases, error handling and
 * validation messages. get() resolves every provider on each call and passes the results by
 * position to newInstance, which calls the presenter constructor, so each call produces a new
 * presenter. create builds a factory from providers. newInstance builds a presenter from
 * dependencies already resolved. The only state is the six final provider references assigned in
 * the constructor.
 */
package com.zendemex.androidapp.ui.flows.login.userimpersonation;

import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase;
import com.zendemex.androidapp.ui.flows.login.CredentialsLoginUseCase;
import com.zendemex.androidapp.ui.flows.login.InitCustomerInfoUseCase;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserImpersonationPresenter_Factory implements Factory<UserImpersonationPresenter> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CredentialsLoginUseCase> credentialsLoginUseCaseProvider;

  /**
   * Despite its name, this provider supplies the InitCustomerInfoUseCase argument, which is the
   * third parameter of newInstance and of the presenter constructor.
   */
  private final Provider<InitCustomerInfoUseCase> syncCustomerInfoUseCaseProvider;

  private final Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<ValidationErrorMessages> validationErrorMessagesProvider;

  public UserImpersonationPresenter_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CredentialsLoginUseCase> credentialsLoginUseCaseProvider,
      Provider<InitCustomerInfoUseCase> syncCustomerInfoUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.credentialsLoginUseCaseProvider = credentialsLoginUseCaseProvider;
    this.syncCustomerInfoUseCaseProvider = syncCustomerInfoUseCaseProvider;
    this.getSubscriptionsInfoUseCaseProvider = getSubscriptionsInfoUseCaseProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.validationErrorMessagesProvider = validationErrorMessagesProvider;
  }

  @Override
  public UserImpersonationPresenter get() {
    // The order here must match newInstance exactly. The six dependency types all differ, so a
    // swapped argument fails to compile instead of silently mixing up dependencies.
    return newInstance(
        accessTokenRepositoryProvider.get(),
        credentialsLoginUseCaseProvider.get(),
        syncCustomerInfoUseCaseProvider.get(),
        getSubscriptionsInfoUseCaseProvider.get(),
        errorHandleUtilsProvider.get(),
        validationErrorMessagesProvider.get());
  }

  public static UserImpersonationPresenter_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CredentialsLoginUseCase> credentialsLoginUseCaseProvider,
      Provider<InitCustomerInfoUseCase> syncCustomerInfoUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ValidationErrorMessages> validationErrorMessagesProvider) {
    return new UserImpersonationPresenter_Factory(
        accessTokenRepositoryProvider,
        credentialsLoginUseCaseProvider,
        syncCustomerInfoUseCaseProvider,
        getSubscriptionsInfoUseCaseProvider,
        errorHandleUtilsProvider,
        validationErrorMessagesProvider);
  }

  /**
   * Passes its arguments straight through with no validation. A null dependency is handed to the
   * presenter as is.
   */
  public static UserImpersonationPresenter newInstance(
      AccessTokenRepository accessTokenRepository,
      CredentialsLoginUseCase credentialsLoginUseCase,
      InitCustomerInfoUseCase initCustomerInfoUseCase,
      GetSubscriptionsInfoUseCase getSubscriptionsInfoUseCase,
      ErrorHandleUtils errorHandleUtils,
      ValidationErrorMessages validationErrorMessages) {
    return new UserImpersonationPresenter(
        accessTokenRepository,
        credentialsLoginUseCase,
        initCustomerInfoUseCase,
        getSubscriptionsInfoUseCase,
        errorHandleUtils,
        validationErrorMessages);
  }
}
