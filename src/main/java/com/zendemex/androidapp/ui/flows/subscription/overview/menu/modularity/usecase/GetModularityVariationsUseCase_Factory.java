/*
 * Supplies GetModularityVariationsUseCase objects for Dagger by combining a SelectionRepository
 * and a SurchargeMapper. The factory keeps Providers for both and resolves them only when get() is
 * called. It then hands them to newInstance(), which is where the use case constructor is invoked,
 * and create() is the static way to build the factory from providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase;

import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModularityVariationsUseCase_Factory implements Factory<GetModularityVariationsUseCase> {
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  private final Provider<SurchargeMapper> surchargeMapperProvider;

  public GetModularityVariationsUseCase_Factory(
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.surchargeMapperProvider = surchargeMapperProvider;
  }

  @Override
  public GetModularityVariationsUseCase get() {
    // Lookups run in argument order, repository first, so if the repository provider throws, the
    // surcharge mapper is never requested.
    return newInstance(selectionRepositoryProvider.get(), surchargeMapperProvider.get());
  }

  public static GetModularityVariationsUseCase_Factory create(
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<SurchargeMapper> surchargeMapperProvider) {
    return new GetModularityVariationsUseCase_Factory(selectionRepositoryProvider, surchargeMapperProvider);
  }

  public static GetModularityVariationsUseCase newInstance(
      SelectionRepository selectionRepository, SurchargeMapper surchargeMapper) {
    return new GetModularityVariationsUseCase(selectionRepository, surchargeMapper);
  }
}
