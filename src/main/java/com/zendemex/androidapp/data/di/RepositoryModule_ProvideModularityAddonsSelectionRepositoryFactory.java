/*
 * Exposes the ModularityAddonsSelectionRepository type by letting RepositoryModule choose what to
 * return for it, given a SimpleModularityAddonsSelectionRepository from its provider. get()
 * resolves that concrete repository on each call. It passes the repository through the static
 * provideModularityAddonsSelectionRepository, which throws if the module returns null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.modularityaddonselection.SimpleModularityAddonsSelectionRepository;
import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModularityAddonsSelectionRepositoryFactory implements Factory<ModularityAddonsSelectionRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the concrete repository. Whether callers see one shared instance depends on how this
   * provider is scoped, because this factory keeps nothing.
   */
  private final Provider<SimpleModularityAddonsSelectionRepository> repositoryProvider;

  public RepositoryModule_ProvideModularityAddonsSelectionRepositoryFactory(
      RepositoryModule module,
      Provider<SimpleModularityAddonsSelectionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModularityAddonsSelectionRepository get() {
    return provideModularityAddonsSelectionRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideModularityAddonsSelectionRepositoryFactory create(
      RepositoryModule module,
      Provider<SimpleModularityAddonsSelectionRepository> repositoryProvider) {
    return new RepositoryModule_ProvideModularityAddonsSelectionRepositoryFactory(module, repositoryProvider);
  }

  public static ModularityAddonsSelectionRepository provideModularityAddonsSelectionRepository(
      RepositoryModule instance, SimpleModularityAddonsSelectionRepository repository) {
    // The module's return value reaches the caller as the ModularityAddonsSelectionRepository type
    // only after the null check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideModularityAddonsSelectionRepository(repository));
  }
}
