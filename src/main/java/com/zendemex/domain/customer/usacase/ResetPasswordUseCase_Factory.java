/*
 * Builds ResetPasswordUseCase objects for Dagger from a Provider of the users repository, which is
 * resolved only inside get(). The built type is imported from the usecase package, while this
 * factory sits in the usacase package.
 */
package com.zendemex.domain.customer.usacase;

import com.zendemex.domain.customer.UsersRepository;
import com.zendemex.domain.customer.usecase.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public ResetPasswordUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Creates a new use case on every call, with a freshly resolved repository.
    return newInstance(usersRepositoryProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new ResetPasswordUseCase_Factory(usersRepositoryProvider);
  }

  public static ResetPasswordUseCase newInstance(UsersRepository usersRepository) {
    return new ResetPasswordUseCase(usersRepository);
  }
}
