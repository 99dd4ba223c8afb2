/*
 * Supplies a WebStorageRepository on each get() by delegating to the held WebStorageModule. The
 * delegation goes through a public static helper, which any caller can use with its own module
 * instance.
 */
package com.zendemex.features.webbrowser.di;

import com.zendemex.features.webbrowser.domain.WebStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebStorageModule_ProvideWebStorageRepositoryFactory implements Factory<WebStorageRepository> {
  private final WebStorageModule module;

  public WebStorageModule_ProvideWebStorageRepositoryFactory(WebStorageModule module) {
    this.module = module;
  }

  @Override
  public WebStorageRepository get() {
    return provideWebStorageRepository(module);
  }

  public static WebStorageModule_ProvideWebStorageRepositoryFactory create(WebStorageModule module) {
    return new WebStorageModule_ProvideWebStorageRepositoryFactory(module);
  }

  public static WebStorageRepository provideWebStorageRepository(WebStorageModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so no null reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideWebStorageRepository());
  }
}
