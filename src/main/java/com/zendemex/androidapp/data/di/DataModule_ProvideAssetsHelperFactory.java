/*
 * Supplies an AssetsReader for injection by delegating to DataModule.provideAssetsHelper. Each get
 * call takes a Context from the stored provider and passes it with the module to the static
 * helper, which rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import android.content.Context;

import com.zendemex.storage.AssetsReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAssetsHelperFactory implements Factory<AssetsReader> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAssetsHelperFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsReader get() {
    return provideAssetsHelper(module, contextProvider.get());
  }

  public static DataModule_ProvideAssetsHelperFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAssetsHelperFactory(module, contextProvider);
  }

  public static AssetsReader provideAssetsHelper(DataModule instance, Context context) {
    // The module method is named provideAssetsHelper but returns AssetsReader, and a null return
    // throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsHelper(context));
  }
}
