package com.zendemex.features.webbrowser.di;

import com.zendemex.features.webbrowser.domain.WebStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets the repository from the module, and the precondition rejects a null return.
 */
public final class WebStorageModule_ProvideWebStorageRepositoryFactory implements Factory<WebStorageRepository> {
  public static WebStorageRepository provideWebStorageRepository(WebStorageModule instance) {
    // A null from provideWebStorageRepository causes a NullPointerException here, so the module
    // must not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebStorageRepository());
  }
}
