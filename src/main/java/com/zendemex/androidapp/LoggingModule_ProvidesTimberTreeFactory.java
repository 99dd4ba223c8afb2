package com.zendemex.androidapp;

import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsTree;
import timber.log.Timber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvidesTimberTreeFactory implements Factory<Timber.Tree[]> {
  private final LoggingModule module;

  private final Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

  public LoggingModule_ProvidesTimberTreeFactory(LoggingModule module, Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider) {
    this.module = module;
    this.firebaseCrashlyticsTreeProvider = firebaseCrashlyticsTreeProvider;
  }

  @Override
  public Timber.Tree[] get() {
    return providesTimberTree(module, firebaseCrashlyticsTreeProvider.get());
  }

  public static LoggingModule_ProvidesTimberTreeFactory create(LoggingModule module, Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider) {
    return new LoggingModule_ProvidesTimberTreeFactory(module, firebaseCrashlyticsTreeProvider);
  }

  public static Timber.Tree[] providesTimberTree(LoggingModule instance, FirebaseCrashlyticsTree firebaseCrashlyticsTree) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimberTree(firebaseCrashlyticsTree));
  }
}
