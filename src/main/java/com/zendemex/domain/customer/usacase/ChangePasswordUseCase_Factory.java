/*
 * Builds ChangePasswordUseCase objects for Dagger from two Providers, one for the users repository
 * and one for the customer repository. get() resolves both providers on every call and passes the
 * results to newInstance(), which only calls the constructor; create() is a static shortcut for
 * building the factory from the two providers.
 */
package com.zendemex.domain.customer.usacase;

import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.customer.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // The arguments must follow the constructor's order, users repository first and customer
    // repository second, since both are positional.
    return newInstance(usersRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(usersRepositoryProvider, customerRepositoryProvider);
  }

  public static ChangePasswordUseCase newInstance(UsersRepository usersRepository,
      CustomerRepository customerRepository) {
    return new ChangePasswordUseCase(usersRepository, customerRepository);
  }
}
