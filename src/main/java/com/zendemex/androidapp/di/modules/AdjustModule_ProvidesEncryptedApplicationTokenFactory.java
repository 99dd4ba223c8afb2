/*
 * Dagger factory for a String taken from AdjustModule.providesEncryptedApplicationToken. get()
 * stores nothing and calls through the static method each time, where checkNotNullFromProvides
 * turns a null result into a NullPointerException instead of returning it.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustModule_ProvidesEncryptedApplicationTokenFactory implements Factory<String> {
  private final AdjustModule module;

  public AdjustModule_ProvidesEncryptedApplicationTokenFactory(AdjustModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEncryptedApplicationToken(module);
  }

  public static AdjustModule_ProvidesEncryptedApplicationTokenFactory create(AdjustModule module) {
    return new AdjustModule_ProvidesEncryptedApplicationTokenFactory(module);
  }

  public static String providesEncryptedApplicationToken(AdjustModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEncryptedApplicationToken());
  }
}
