/*
 * Creates SimpleModularityAddonsSelectionRepository objects from two Dagger providers, one for the
 * selected-addons source and one for the in-memory data source. Both providers are stored at
 * construction but read only when get runs. This means both dependencies are resolved lazily, in
 * the order of the constructor's arguments.
 */
package com.zendemex.androidapp.data.menu.modularityaddonselection;

import com.zendemex.androidapp.data.SelectedModularityAddonsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleModularityAddonsSelectionRepository_Factory implements Factory<SimpleModularityAddonsSelectionRepository> {
  private final Provider<SelectedModularityAddonsProvider> selectedModularityAddonsProvider;

  private final Provider<ModularityAddonsSelectionMemoryDataSource> memoryDataSourceProvider;

  public SimpleModularityAddonsSelectionRepository_Factory(
      Provider<SelectedModularityAddonsProvider> selectedModularityAddonsProvider,
      Provider<ModularityAddonsSelectionMemoryDataSource> memoryDataSourceProvider) {
    this.selectedModularityAddonsProvider = selectedModularityAddonsProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public SimpleModularityAddonsSelectionRepository get() {
    // The providers are queried in the same order as the repository constructor's parameters, and
    // a new repository is built on every call.
    return newInstance(selectedModularityAddonsProvider.get(), memoryDataSourceProvider.get());
  }

  public static SimpleModularityAddonsSelectionRepository_Factory create(
      Provider<SelectedModularityAddonsProvider> selectedModularityAddonsProvider,
      Provider<ModularityAddonsSelectionMemoryDataSource> memoryDataSourceProvider) {
    return new SimpleModularityAddonsSelectionRepository_Factory(selectedModularityAddonsProvider, memoryDataSourceProvider);
  }

  /**
   * Builds a repository directly from two dependencies that are already resolved, without any
   * providers; get uses this same path.
   */
  public static SimpleModularityAddonsSelectionRepository newInstance(
      SelectedModularityAddonsProvider selectedModularityAddonsProvider,
      ModularityAddonsSelectionMemoryDataSource memoryDataSource) {
    return new SimpleModularityAddonsSelectionRepository(selectedModularityAddonsProvider, memoryDataSource);
  }
}
