/*
 * Factory that delegates ImageSaver creation to UtilModule.provideImageSaver, passing it a Context
 * resolved from its provider on each get.
 */
package com.zendemex.androidapp.platform.di;

import android.content.Context;

import com.zendemex.androidapp.platform.util.image.ImageSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideImageSaverFactory implements Factory<ImageSaver> {
  /**
   * The same module instance is held and reused for every get call.
   */
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideImageSaverFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSaver get() {
    return provideImageSaver(module, contextProvider.get());
  }

  public static UtilModule_ProvideImageSaverFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideImageSaverFactory(module, contextProvider);
  }

  public static ImageSaver provideImageSaver(UtilModule instance, Context context) {
    // A null result from the module method is rejected: Preconditions.checkNotNull throws a
    // NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideImageSaver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
