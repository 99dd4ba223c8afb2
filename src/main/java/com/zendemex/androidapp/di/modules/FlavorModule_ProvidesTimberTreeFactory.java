/*
 * Supplies the Timber.Tree array from FlavorModule: get() resolves a FirebaseCrashlyticsTree and
 * passes it to the module's providesTimberTree, which returns the array.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class FlavorModule_ProvidesTimberTreeFactory implements Factory<Timber.Tree[]> {
  private final FlavorModule module;

  /**
   * Resolved before the module is called, so building the array always creates or fetches a
   * FirebaseCrashlyticsTree first.
   */
  private final Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

  public FlavorModule_ProvidesTimberTreeFactory(FlavorModule module,
      Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider) {
    this.module = module;
    this.firebaseCrashlyticsTreeProvider = firebaseCrashlyticsTreeProvider;
  }

  @Override
  public Timber.Tree[] get() {
    return providesTimberTree(module, firebaseCrashlyticsTreeProvider.get());
  }

  public static FlavorModule_ProvidesTimberTreeFactory create(FlavorModule module,
      Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider) {
    return new FlavorModule_ProvidesTimberTreeFactory(module, firebaseCrashlyticsTreeProvider);
  }

  /**
   * checkNotNullFromProvides rejects only a null array reference; it does not inspect the
   * elements, and an empty array passes.
   */
  public static Timber.Tree[] providesTimberTree(FlavorModule instance,
      FirebaseCrashlyticsTree firebaseCrashlyticsTree) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimberTree(firebaseCrashlyticsTree));
  }
}
