/*
 * Supplies DisconnectSocialUseCase objects built from the same two repositories as the connect
 * factory, and resolves them lazily. The constructor only stores the providers, and get() fetches
 * one value from each and hands them to newInstance.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account;

import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectSocialUseCase_Factory implements Factory<DisconnectSocialUseCase> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public DisconnectSocialUseCase_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Every call builds a fresh use case. Whether the repositories are shared between calls depends
   * on how their providers are bound.
   */
  @Override
  public DisconnectSocialUseCase get() {
    return newInstance(accessTokenRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static DisconnectSocialUseCase_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new DisconnectSocialUseCase_Factory(accessTokenRepositoryProvider, customerRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the use case without going through
   * providers.
   */
  public static DisconnectSocialUseCase newInstance(AccessTokenRepository accessTokenRepository,
      CustomerRepository customerRepository) {
    return new DisconnectSocialUseCase(accessTokenRepository, customerRepository);
  }
}
