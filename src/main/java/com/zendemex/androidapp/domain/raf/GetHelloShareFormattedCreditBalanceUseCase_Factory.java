/*
 * Supplies GetHelloShareFormattedCreditBalanceUseCase from a configuration provider and a provider
 * of GetHelloShareCreditBalanceUseCase. That forms a chain: this use case needs the credit balance
 * use case, which is itself built from a repository and a GetHelloSharesUseCase. get resolves both
 * providers on each call and passes them to newInstance in constructor order.
 */
package com.zendemex.androidapp.domain.raf;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelloShareFormattedCreditBalanceUseCase_Factory implements Factory<GetHelloShareFormattedCreditBalanceUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetHelloShareCreditBalanceUseCase> getHelloShareCreditBalanceUseCaseProvider;

  public GetHelloShareFormattedCreditBalanceUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetHelloShareCreditBalanceUseCase> getHelloShareCreditBalanceUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getHelloShareCreditBalanceUseCaseProvider = getHelloShareCreditBalanceUseCaseProvider;
  }

  @Override
  public GetHelloShareFormattedCreditBalanceUseCase get() {
    // Resolving the balance provider can in turn build its own dependencies, so a single get call
    // may construct several objects down the chain.
    return newInstance(configurationRepositoryProvider.get(), getHelloShareCreditBalanceUseCaseProvider.get());
  }

  public static GetHelloShareFormattedCreditBalanceUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetHelloShareCreditBalanceUseCase> getHelloShareCreditBalanceUseCaseProvider) {
    return new GetHelloShareFormattedCreditBalanceUseCase_Factory(configurationRepositoryProvider, getHelloShareCreditBalanceUseCaseProvider);
  }

  /**
   * Direct path with no provider lookups; the two dependencies must be passed in this order.
   */
  public static GetHelloShareFormattedCreditBalanceUseCase newInstance(
      ConfigurationRepository configurationRepository,
      GetHelloShareCreditBalanceUseCase getHelloShareCreditBalanceUseCase) {
    return new GetHelloShareFormattedCreditBalanceUseCase(configurationRepository, getHelloShareCreditBalanceUseCase);
  }
}
