/*
 * Provides an ImageSaver that the module's provideImageSaver builds from a Context fetched on
 * every get().
 */
package com.zendemex.androidapp.image.di;

import android.content.Context;

import com.zendemex.androidapp.image.saver.ImageSaver;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvideImageSaverFactory implements Factory<ImageSaver> {
  private final ImageLoaderModule module;

  private final Provider<Context> contextProvider;

  public ImageLoaderModule_ProvideImageSaverFactory(ImageLoaderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSaver get() {
    // The Context comes from its provider each time; this factory holds neither a Context nor a
    // saver between calls.
    return provideImageSaver(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvideImageSaverFactory create(ImageLoaderModule module, Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvideImageSaverFactory(module, contextProvider);
  }

  public static ImageSaver provideImageSaver(ImageLoaderModule instance, Context context) {
    // A null saver from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSaver(context));
  }
}
