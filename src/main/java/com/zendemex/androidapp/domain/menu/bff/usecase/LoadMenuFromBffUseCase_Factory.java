/*
 * Dagger factory for LoadMenuFromBffUseCase, which depends on five collaborators: a subscription
 * lookup, a delivery date lookup, the meal sorter, BffToMenuDomainMapper and MenuBffRepository.
 * Each get resolves all five providers, in constructor order, and passes them to newInstance.
 * create only stores the providers, so nothing is resolved until get runs. No result is cached, so
 * each get yields a new use case whose dependencies are as shared as their providers make them.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu.BffToMenuDomainMapper;
import com.zendemex.androidapp.domain.repository.MenuBffRepository;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMenuFromBffUseCase_Factory implements Factory<LoadMenuFromBffUseCase> {
  /**
   * Provider for GetSubscriptionByIdWithPresetUseCase, first constructor argument.
   */
  private final Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider;

  /**
   * Provider for GetDeliveryDateUseCase, second constructor argument.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  /**
   * Provider for SortMealsBySelectionUseCase from this same package; third argument.
   */
  private final Provider<SortMealsBySelectionUseCase> sortMealsBySelectionUseCaseProvider;

  /**
   * Provider for the mapper whose own factory draws on the extras, meals and modularity mappers;
   * fourth argument.
   */
  private final Provider<BffToMenuDomainMapper> bffToMenuDomainMapperProvider;

  /**
   * Provider for MenuBffRepository, fifth and last argument.
   */
  private final Provider<MenuBffRepository> menuBffRepositoryProvider;

  public LoadMenuFromBffUseCase_Factory(
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<SortMealsBySelectionUseCase> sortMealsBySelectionUseCaseProvider,
      Provider<BffToMenuDomainMapper> bffToMenuDomainMapperProvider,
      Provider<MenuBffRepository> menuBffRepositoryProvider) {
    this.getSubscriptionByIdWithPresetUseCaseProvider = getSubscriptionByIdWithPresetUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.sortMealsBySelectionUseCaseProvider = sortMealsBySelectionUseCaseProvider;
    this.bffToMenuDomainMapperProvider = bffToMenuDomainMapperProvider;
    this.menuBffRepositoryProvider = menuBffRepositoryProvider;
  }

  /**
   * All five providers are read in one positional call. Reordering fields or parameters must keep
   * this sequence aligned with newInstance, because each argument has a distinct type and a
   * mismatch fails to compile.
   */
  @Override
  public LoadMenuFromBffUseCase get() {
    return newInstance(getSubscriptionByIdWithPresetUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), sortMealsBySelectionUseCaseProvider.get(), bffToMenuDomainMapperProvider.get(), menuBffRepositoryProvider.get());
  }

  public static LoadMenuFromBffUseCase_Factory create(
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<SortMealsBySelectionUseCase> sortMealsBySelectionUseCaseProvider,
      Provider<BffToMenuDomainMapper> bffToMenuDomainMapperProvider,
      Provider<MenuBffRepository> menuBffRepositoryProvider) {
    return new LoadMenuFromBffUseCase_Factory(getSubscriptionByIdWithPresetUseCaseProvider, getDeliveryDateUseCaseProvider, sortMealsBySelectionUseCaseProvider, bffToMenuDomainMapperProvider, menuBffRepositoryProvider);
  }

  /**
   * Direct construction from prepared instances, with no providers involved.
   */
  public static LoadMenuFromBffUseCase newInstance(
      GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      SortMealsBySelectionUseCase sortMealsBySelectionUseCase,
      BffToMenuDomainMapper bffToMenuDomainMapper, MenuBffRepository menuBffRepository) {
    return new LoadMenuFromBffUseCase(getSubscriptionByIdWithPresetUseCase, getDeliveryDateUseCase, sortMealsBySelectionUseCase, bffToMenuDomainMapper, menuBffRepository);
  }
}
