/*
 * Supplies SimpleModularityAddonsSelector objects to Dagger from two providers, a use case for
 * whether add-ons modularity is enabled and a modularity add-ons selection repository. get()
 * resolves both in that order on each call and passes them to newInstance, which calls the
 * selector constructor. create only stores the providers, so nothing is resolved before the first
 * get().
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice;

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository;
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleModularityAddonsSelector_Factory implements Factory<SimpleModularityAddonsSelector> {
  private final Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider;

  private final Provider<ModularityAddonsSelectionRepository> selectionRepositoryProvider;

  public SimpleModularityAddonsSelector_Factory(
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<ModularityAddonsSelectionRepository> selectionRepositoryProvider) {
    this.isAddOnsModularityEnabledUseCaseProvider = isAddOnsModularityEnabledUseCaseProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public SimpleModularityAddonsSelector get() {
    // A new selector is built on each call; the use case and repository are whatever their
    // providers return, so any sharing between selectors depends on how those providers are
    // scoped.
    return newInstance(isAddOnsModularityEnabledUseCaseProvider.get(), selectionRepositoryProvider.get());
  }

  public static SimpleModularityAddonsSelector_Factory create(
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<ModularityAddonsSelectionRepository> selectionRepositoryProvider) {
    return new SimpleModularityAddonsSelector_Factory(isAddOnsModularityEnabledUseCaseProvider, selectionRepositoryProvider);
  }

  public static SimpleModularityAddonsSelector newInstance(
      IsAddOnsModularityEnabledUseCase isAddOnsModularityEnabledUseCase,
      ModularityAddonsSelectionRepository selectionRepository) {
    return new SimpleModularityAddonsSelector(isAddOnsModularityEnabledUseCase, selectionRepository);
  }
}
