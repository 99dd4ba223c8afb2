/*
 * Creates ResetPasswordUseCase objects from a users repository provider. create wraps the
 * provider, and get resolves it on each call and passes the repository to newInstance, which
 * constructs a new use case every time.
 */
package com.zendemex.androidapp.domain.user;

import com.zendemex.androidapp.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public ResetPasswordUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // The provider is read anew on each call rather than cached, so the factory never holds a
    // repository itself.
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
