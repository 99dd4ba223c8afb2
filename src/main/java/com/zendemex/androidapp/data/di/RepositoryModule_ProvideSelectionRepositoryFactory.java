/*
 * Supplies SelectionRepository instances for injection by passing a SelectedMealsProvider and a
 * SelectionMemoryDataSource, both taken from Providers, to
 * RepositoryModule.provideSelectionRepository. The static provideSelectionRepository method
 * performs the same call for already-resolved arguments.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.SelectedMealsProvider;
import com.zendemex.androidapp.data.menu.mealselection.SelectionMemoryDataSource;
import com.zendemex.androidapp.domain.SelectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSelectionRepositoryFactory implements Factory<SelectionRepository> {
  private final RepositoryModule module;

  private final Provider<SelectedMealsProvider> selectedMealsProvider;

  private final Provider<SelectionMemoryDataSource> memoryDataSourceProvider;

  public RepositoryModule_ProvideSelectionRepositoryFactory(RepositoryModule module,
      Provider<SelectedMealsProvider> selectedMealsProvider,
      Provider<SelectionMemoryDataSource> memoryDataSourceProvider) {
    this.module = module;
    this.selectedMealsProvider = selectedMealsProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public SelectionRepository get() {
    // Both Providers are queried on every call and the result is not kept. Whether the two inputs
    // are shared between calls depends on how those Providers are bound.
    return provideSelectionRepository(module, selectedMealsProvider.get(), memoryDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSelectionRepositoryFactory create(RepositoryModule module,
      Provider<SelectedMealsProvider> selectedMealsProvider,
      Provider<SelectionMemoryDataSource> memoryDataSourceProvider) {
    return new RepositoryModule_ProvideSelectionRepositoryFactory(module, selectedMealsProvider, memoryDataSourceProvider);
  }

  public static SelectionRepository provideSelectionRepository(RepositoryModule instance,
      SelectedMealsProvider selectedMealsProvider, SelectionMemoryDataSource memoryDataSource) {
    // A null return from the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionRepository(selectedMealsProvider, memoryDataSource));
  }
}
