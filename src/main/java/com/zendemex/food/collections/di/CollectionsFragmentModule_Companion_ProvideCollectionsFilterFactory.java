/*
 * Supplies a CollectionsFilter by calling the module companion's provideCollectionsFilter on every
 * request. checkNotNullFromProvides turns a null result into an exception, and the factory keeps
 * no state.
 */
package com.zendemex.food.collections.di;

import com.zendemex.food.collections.domain.CollectionsFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionsFragmentModule_Companion_ProvideCollectionsFilterFactory implements Factory<CollectionsFilter> {
  @Override
  public CollectionsFilter get() {
    return provideCollectionsFilter();
  }

  public static CollectionsFilter provideCollectionsFilter() {
    return Preconditions.checkNotNullFromProvides(CollectionsFragmentModule.Companion.provideCollectionsFilter());
  }
}
