/*
 * Sets the timberTrees array field of a TimberInitializer from its provider when injectMembers is
 * called.
 */
package com.zendemex.androidapp.initializer;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class TimberInitializer_MembersInjector implements MembersInjector<TimberInitializer> {
  private final Provider<Timber.Tree[]> timberTreesProvider;

  public TimberInitializer_MembersInjector(Provider<Timber.Tree[]> timberTreesProvider) {
    this.timberTreesProvider = timberTreesProvider;
  }

  @Override
  public void injectMembers(TimberInitializer instance) {
    injectTimberTrees(instance, timberTreesProvider.get());
  }

  public static void injectTimberTrees(TimberInitializer instance, Timber.Tree[] timberTrees) {
    // The array reference is stored as is, so the initializer sees the very array the provider
    // returned, including an empty one.
    instance.timberTrees = timberTrees;
  }
}
