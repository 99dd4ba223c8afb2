/*
 * Builds ChangePasswordUseCase objects from three providers: a users repository, an access token
 * repository and a customer UUID helper. The factory keeps the providers unresolved. get reads all
 * three in order and forwards the instances to newInstance, the only place here that calls the use
 * case constructor, so each get produces a new use case. create gives a static way to assemble the
 * factory from providers.
 */
package com.zendemex.androidapp.domain.user.changepassword;

import com.zendemex.androidapp.domain.repository.UsersRepository;
import com.zendemex.androidapp.util.CustomerUuidUtils;
import com.zendemex.auth.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CustomerUuidUtils> customerUuidUtilsProvider;

  public ChangePasswordUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerUuidUtils> customerUuidUtilsProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.customerUuidUtilsProvider = customerUuidUtilsProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // The arguments follow the use case constructor's order; because the three types differ, a
    // mismatched order fails to compile instead of passing a dependency to the wrong parameter.
    return newInstance(usersRepositoryProvider.get(), accessTokenRepositoryProvider.get(), customerUuidUtilsProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(Provider<UsersRepository> usersRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerUuidUtils> customerUuidUtilsProvider) {
    return new ChangePasswordUseCase_Factory(usersRepositoryProvider, accessTokenRepositoryProvider, customerUuidUtilsProvider);
  }

  public static ChangePasswordUseCase newInstance(UsersRepository usersRepository,
      AccessTokenRepository accessTokenRepository, CustomerUuidUtils customerUuidUtils) {
    return new ChangePasswordUseCase(usersRepository, accessTokenRepository, customerUuidUtils);
  }
}
