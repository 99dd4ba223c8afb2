/*
 * Supplies a CollectionsFilter by calling
 * CollectionsFragmentModule.Companion.provideCollectionsFilter, which takes no arguments. The
 * factory keeps the module given to create, and each get() goes through the static
 * provideCollectionsFilter. That method returns the companion's value after a null check.
 */
package com.zendemex.food.collections.di;

import com.zendemex.food.collections.domain.CollectionsFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionsFragmentModule_ProvideCollectionsFilterFactory implements Factory<CollectionsFilter> {
  private final CollectionsFragmentModule module;

  private CollectionsFragmentModule_ProvideCollectionsFilterFactory(
      CollectionsFragmentModule module) {
    this.module = module;
  }

  @Override
  public CollectionsFilter get() {
    // Calls the companion again on every get(). Whether fragments share one filter therefore
    // depends on scoping outside this class.
    return provideCollectionsFilter(module);
  }

  public static CollectionsFragmentModule_ProvideCollectionsFilterFactory create(
      CollectionsFragmentModule module) {
    return new CollectionsFragmentModule_ProvideCollectionsFilterFactory(module);
  }

  public static CollectionsFilter provideCollectionsFilter(CollectionsFragmentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(CollectionsFragmentModule.Companion.provideCollectionsFilter());
  }
}
