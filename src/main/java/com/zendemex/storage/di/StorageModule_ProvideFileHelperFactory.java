/*
 * Dagger factory that turns StorageModule.provideFileHelper into an injectable FileHelper,
 * resolving the Context from its provider only when an instance is requested.
 */
package com.zendemex.storage.di;

import android.content.Context;
import com.zendemex.storage.FileHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideFileHelperFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    // The Context is fetched on each get(), so every call builds a fresh DefaultFileHelper through
    // the module, with no caching in this class.
    return provideFileHelper(module, contextProvider.get());
  }

  public static StorageModule_ProvideFileHelperFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideFileHelperFactory(module, contextProvider);
  }

  public static FileHelper provideFileHelper(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileHelper(context));
  }
}
