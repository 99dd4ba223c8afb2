/*
 * Provides a LogoutBehaviour.Async: get() fetches a CustomerWalletRepository and passes it to
 * LogoutModule.bindCustomerWallet.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.customerwallet.CustomerWalletRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindCustomerWalletFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<CustomerWalletRepository> customerWalletRepositoryProvider;

  public LogoutModule_BindCustomerWalletFactory(LogoutModule module,
      Provider<CustomerWalletRepository> customerWalletRepositoryProvider) {
    this.module = module;
    this.customerWalletRepositoryProvider = customerWalletRepositoryProvider;
  }

  /**
   * A repeated call performs the lookup and the module call again, and it can yield a different
   * object unless the provider or the module hands back a shared one.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindCustomerWallet(module, customerWalletRepositoryProvider.get());
  }

  /**
   * A null from bindCustomerWallet is rejected with NullPointerException.
   */
  public static LogoutBehaviour.Async bindCustomerWallet(LogoutModule module,
      CustomerWalletRepository customerWalletRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindCustomerWallet(customerWalletRepository));
  }
}
