/*
 * Builds a FilterMenuByCollectionsFiltersUseCase from a CollectionsFilter. create keeps the module
 * and a Provider<CollectionsFilter>. Each get() resolves that Provider and passes the filter to
 * the module's provide method through the static helper, which rejects a null result. Any
 * Factory<CollectionsFilter>, such as CollectionsFragmentModule_ProvideCollectionsFilterFactory,
 * can serve as that Provider, because a Dagger Factory is a Provider.
 */
package com.zendemex.food.collections.di;

import com.zendemex.food.collections.domain.CollectionsFilter;
import com.zendemex.food.collections.domain.usecase.FilterMenuByCollectionsFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionsFragmentModule_ProvideFilterMenuByCollectionsFiltersUseCaseFactory implements Factory<FilterMenuByCollectionsFiltersUseCase> {
  private final CollectionsFragmentModule module;

  private final Provider<CollectionsFilter> collectionsFilterProvider;

  private CollectionsFragmentModule_ProvideFilterMenuByCollectionsFiltersUseCaseFactory(
      CollectionsFragmentModule module, Provider<CollectionsFilter> collectionsFilterProvider) {
    this.module = module;
    this.collectionsFilterProvider = collectionsFilterProvider;
  }

  @Override
  public FilterMenuByCollectionsFiltersUseCase get() {
    // Resolves the filter Provider on every call. If that Provider is not scoped, each use case
    // gets its own CollectionsFilter.
    return provideFilterMenuByCollectionsFiltersUseCase(module, collectionsFilterProvider.get());
  }

  public static CollectionsFragmentModule_ProvideFilterMenuByCollectionsFiltersUseCaseFactory create(
      CollectionsFragmentModule module, Provider<CollectionsFilter> collectionsFilterProvider) {
    return new CollectionsFragmentModule_ProvideFilterMenuByCollectionsFiltersUseCaseFactory(module, collectionsFilterProvider);
  }

  public static FilterMenuByCollectionsFiltersUseCase provideFilterMenuByCollectionsFiltersUseCase(
      CollectionsFragmentModule instance, CollectionsFilter collectionsFilter) {
    // The module method must return a non-null use case, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterMenuByCollectionsFiltersUseCase(collectionsFilter));
  }
}
