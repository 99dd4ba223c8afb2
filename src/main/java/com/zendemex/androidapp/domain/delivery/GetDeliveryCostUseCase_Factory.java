/*
 * Assembles GetDeliveryCostUseCase from six collaborators. They are a ConfigurationRepository, a
 * UniversalToggle, and four other delivery-cost use cases for edit-mode selections, product type,
 * local cost and remote cost. The constructor and create only capture the six providers. get()
 * resolves them in field declaration order and passes them positionally to newInstance, which
 * invokes the use case constructor with the same parameter order.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCostUseCase_Factory implements Factory<GetDeliveryCostUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<GetEditModeSelectionsAsDeliveryCostsUseCase> getEditModeSelectionsAsDeliveryCostsUseCaseProvider;

  private final Provider<GetDeliveryCostProductTypeUseCase> getDeliveryCostProductTypeUseCaseProvider;

  private final Provider<GetLocalDeliveryCostUseCase> getLocalDeliveryCostUseCaseProvider;

  private final Provider<GetRemoteDeliveryCostUseCase> getRemoteDeliveryCostUseCaseProvider;

  /**
   * Adding a dependency to GetDeliveryCostUseCase requires matching changes in several places. It
   * needs a new field, a parameter here and in create, and an argument in both get() and
   * newInstance. Because all six types are distinct, an argument placed in the wrong position
   * fails to compile instead of silently wiring the wrong object.
   */
  public GetDeliveryCostUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetEditModeSelectionsAsDeliveryCostsUseCase> getEditModeSelectionsAsDeliveryCostsUseCaseProvider,
      Provider<GetDeliveryCostProductTypeUseCase> getDeliveryCostProductTypeUseCaseProvider,
      Provider<GetLocalDeliveryCostUseCase> getLocalDeliveryCostUseCaseProvider,
      Provider<GetRemoteDeliveryCostUseCase> getRemoteDeliveryCostUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.getEditModeSelectionsAsDeliveryCostsUseCaseProvider = getEditModeSelectionsAsDeliveryCostsUseCaseProvider;
    this.getDeliveryCostProductTypeUseCaseProvider = getDeliveryCostProductTypeUseCaseProvider;
    this.getLocalDeliveryCostUseCaseProvider = getLocalDeliveryCostUseCaseProvider;
    this.getRemoteDeliveryCostUseCaseProvider = getRemoteDeliveryCostUseCaseProvider;
  }

  @Override
  public GetDeliveryCostUseCase get() {
    // Each provider is called on every get(), left to right. If any of them throws, the later
    // providers are not asked, no use case is built, and the exception propagates to whoever
    // requested GetDeliveryCostUseCase.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), getEditModeSelectionsAsDeliveryCostsUseCaseProvider.get(), getDeliveryCostProductTypeUseCaseProvider.get(), getLocalDeliveryCostUseCaseProvider.get(), getRemoteDeliveryCostUseCaseProvider.get());
  }

  public static GetDeliveryCostUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetEditModeSelectionsAsDeliveryCostsUseCase> getEditModeSelectionsAsDeliveryCostsUseCaseProvider,
      Provider<GetDeliveryCostProductTypeUseCase> getDeliveryCostProductTypeUseCaseProvider,
      Provider<GetLocalDeliveryCostUseCase> getLocalDeliveryCostUseCaseProvider,
      Provider<GetRemoteDeliveryCostUseCase> getRemoteDeliveryCostUseCaseProvider) {
    return new GetDeliveryCostUseCase_Factory(configurationRepositoryProvider, universalToggleProvider, getEditModeSelectionsAsDeliveryCostsUseCaseProvider, getDeliveryCostProductTypeUseCaseProvider, getLocalDeliveryCostUseCaseProvider, getRemoteDeliveryCostUseCaseProvider);
  }

  /**
   * Takes already-built dependencies and skips the providers altogether. Code outside the graph
   * can construct the use case this way, as long as it keeps this argument order.
   */
  public static GetDeliveryCostUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle,
      GetEditModeSelectionsAsDeliveryCostsUseCase getEditModeSelectionsAsDeliveryCostsUseCase,
      GetDeliveryCostProductTypeUseCase getDeliveryCostProductTypeUseCase,
      GetLocalDeliveryCostUseCase getLocalDeliveryCostUseCase,
      GetRemoteDeliveryCostUseCase getRemoteDeliveryCostUseCase) {
    return new GetDeliveryCostUseCase(configurationRepository, universalToggle, getEditModeSelectionsAsDeliveryCostsUseCase, getDeliveryCostProductTypeUseCase, getLocalDeliveryCostUseCase, getRemoteDeliveryCostUseCase);
  }
}
