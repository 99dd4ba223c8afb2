/*
 * Builds ConnectSocialUseCase objects for Dagger from an access-token repository and a customer
 * repository. The constructor only stores the two providers, and nothing is resolved until get()
 * runs. get() then asks each provider for a value and passes both to newInstance, which calls the
 * use case constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account;

import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectSocialUseCase_Factory implements Factory<ConnectSocialUseCase> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ConnectSocialUseCase_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the access-token provider is resolved before the
   * customer provider. Each call yields a new use case.
   */
  @Override
  public ConnectSocialUseCase get() {
    return newInstance(accessTokenRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static ConnectSocialUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ConnectSocialUseCase_Factory(accessTokenRepositoryProvider, customerRepositoryProvider);
  }

  public static ConnectSocialUseCase newInstance(AccessTokenRepository accessTokenRepository,
      CustomerRepository customerRepository) {
    return new ConnectSocialUseCase(accessTokenRepository, customerRepository);
  }
}
