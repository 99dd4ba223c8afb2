/*
 * Supplies an ImageSaver by resolving an ImageSaverUtil on each get() and passing it to
 * ApplicationModule.provideImageSaver. The util itself comes from its own binding.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.androidapp.image.saver.ImageSaverUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageSaverFactory implements Factory<ImageSaver> {
  private final ApplicationModule module;

  /**
   * Read only in get(); the constructor leaves it unresolved.
   */
  private final Provider<ImageSaverUtil> utilProvider;

  public ApplicationModule_ProvideImageSaverFactory(ApplicationModule module,
      Provider<ImageSaverUtil> utilProvider) {
    this.module = module;
    this.utilProvider = utilProvider;
  }

  public static ImageSaver provideImageSaver(ApplicationModule instance, ImageSaverUtil util) {
    // A null ImageSaver from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSaver(util));
  }

  @Override
  public ImageSaver get() {
    // The util provider is called once per invocation, so whether the util is shared depends on
    // that provider.
    return provideImageSaver(module, utilProvider.get());
  }
}
