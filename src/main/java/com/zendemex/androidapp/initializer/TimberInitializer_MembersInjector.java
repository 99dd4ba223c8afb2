package com.zendemex.androidapp.initializer;

import dagger.MembersInjector;

import timber.log.Timber;

/**
 * The tree array is stored by reference; an empty array is accepted.
 */
public final class TimberInitializer_MembersInjector implements MembersInjector<TimberInitializer> {
  public static void injectTimberTrees(TimberInitializer instance, Timber.Tree[] timberTrees) {
    instance.timberTrees = timberTrees;
  }
}
