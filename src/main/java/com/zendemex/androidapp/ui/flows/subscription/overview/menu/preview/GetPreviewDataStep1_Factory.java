/*
 * Supplies GetPreviewDataStep1 objects through Dagger's Factory contract. They are built from a
 * delivery date use case, a menu use case and a modularity add-ons selection repository. The three
 * providers are kept from construction and read only when get() runs. get() hands their values to
 * newInstance(), the one place that calls the step's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview;

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviewDataStep1_Factory implements Factory<GetPreviewDataStep1> {
  /**
   * Providers are stored rather than values, so each get() resolves its dependencies at that
   * moment. Whether a provider hands back a shared object or a fresh one is decided by the
   * provider.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider;

  public GetPreviewDataStep1_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.modularityAddonsSelectionRepositoryProvider = modularityAddonsSelectionRepositoryProvider;
  }

  @Override
  public GetPreviewDataStep1 get() {
    // Arguments are resolved left to right: delivery date, then menu, then repository. If one
    // provider throws, the later ones are not called and no step is built.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get(), modularityAddonsSelectionRepositoryProvider.get());
  }

  public static GetPreviewDataStep1_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider) {
    return new GetPreviewDataStep1_Factory(getDeliveryDateUseCaseProvider, getMenuUseCaseProvider, modularityAddonsSelectionRepositoryProvider);
  }

  public static GetPreviewDataStep1 newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetMenuUseCase getMenuUseCase, ModularityAddonsSelectionRepository modularityAddonsSelectionRepository) {
    return new GetPreviewDataStep1(getDeliveryDateUseCase, getMenuUseCase, modularityAddonsSelectionRepository);
  }
}
