/*
 * Dagger factory for AppImageLoaderInitializer: get() pulls an ImageLoaderInitializer and a
 * StateTracker from its providers and passes them to
 * AppInitializersModule.provideAppImageLoaderInitializer. The static create builds the factory for
 * the component, while the static provide method serves callers that already hold both values.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.AppImageLoaderInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.androidapp.image.loader.ImageLoaderInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideAppImageLoaderInitializerFactory implements Factory<AppImageLoaderInitializer> {
  private final AppInitializersModule module;

  private final Provider<ImageLoaderInitializer> imageLoaderInitializerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideAppImageLoaderInitializerFactory(AppInitializersModule module,
      Provider<ImageLoaderInitializer> imageLoaderInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.imageLoaderInitializerProvider = imageLoaderInitializerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public AppImageLoaderInitializer get() {
    // The image loader initializer is fetched before the state tracker because Java evaluates
    // arguments left to right; a new module call happens on each get().
    return provideAppImageLoaderInitializer(module, imageLoaderInitializerProvider.get(), stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideAppImageLoaderInitializerFactory create(AppInitializersModule module,
      Provider<ImageLoaderInitializer> imageLoaderInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    return new AppInitializersModule_ProvideAppImageLoaderInitializerFactory(module, imageLoaderInitializerProvider, stateTrackerProvider);
  }

  public static AppImageLoaderInitializer provideAppImageLoaderInitializer(
      AppInitializersModule module, ImageLoaderInitializer imageLoaderInitializer,
      StateTracker stateTracker) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideAppImageLoaderInitializer(imageLoaderInitializer, stateTracker));
  }
}
