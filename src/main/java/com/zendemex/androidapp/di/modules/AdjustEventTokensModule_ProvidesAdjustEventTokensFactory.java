/*
 * Dagger factory that produces AdjustEventTokens by calling the module's no-argument
 * providesAdjustEventTokens. With the module shown, each get() builds a new AdjustEventTokens over
 * an empty map, since neither this factory nor the module caches one.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.adjust.AdjustEventTokens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AdjustEventTokens; it needs only the module, so it has no Provider fields.
 */
public final class AdjustEventTokensModule_ProvidesAdjustEventTokensFactory implements Factory<AdjustEventTokens> {
  private final AdjustEventTokensModule module;

  public AdjustEventTokensModule_ProvidesAdjustEventTokensFactory(AdjustEventTokensModule module) {
    this.module = module;
  }

  @Override
  public AdjustEventTokens get() {
    return providesAdjustEventTokens(module);
  }

  public static AdjustEventTokensModule_ProvidesAdjustEventTokensFactory create(
      AdjustEventTokensModule module) {
    return new AdjustEventTokensModule_ProvidesAdjustEventTokensFactory(module);
  }

  public static AdjustEventTokens providesAdjustEventTokens(AdjustEventTokensModule instance) {
    // A null from the module would raise NullPointerException here rather than reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesAdjustEventTokens());
  }
}
