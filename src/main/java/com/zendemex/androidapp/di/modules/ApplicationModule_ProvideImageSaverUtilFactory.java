/*
 * Supplies the ImageSaverUtil, the dependency that the ImageSaver factory consumes. It resolves a
 * Context per get() and passes it to ApplicationModule.provideImageSaverUtil.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.androidapp.image.saver.ImageSaverUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageSaverUtilFactory implements Factory<ImageSaverUtil> {
  private final ApplicationModule module;

  /**
   * Not called until get(), so creating this factory needs no Context yet.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideImageSaverUtilFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ImageSaverUtil provideImageSaverUtil(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides rejects a null util with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSaverUtil(context));
  }

  @Override
  public ImageSaverUtil get() {
    // Resolves the context, then delegates to the static helper for the module call and null
    // check.
    return provideImageSaverUtil(module, contextProvider.get());
  }
}
