/*
 * Dagger factory that builds an AssetsReader through StorageModule. It pulls a Context from its
 * provider on every get(), and no scope is applied here, so each call yields a new reader.
 */
package com.zendemex.storage.di;

import android.content.Context;
import com.zendemex.storage.AssetsReader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageModule_ProvideAssetsHelperFactory implements Factory<AssetsReader> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideAssetsHelperFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsReader get() {
    return provideAssetsHelper(module, contextProvider.get());
  }

  public static StorageModule_ProvideAssetsHelperFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideAssetsHelperFactory(module, contextProvider);
  }

  /**
   * This static method can be called without a factory instance. A null from the module throws
   * here instead of reaching the injection site.
   */
  public static AssetsReader provideAssetsHelper(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsHelper(context));
  }
}
