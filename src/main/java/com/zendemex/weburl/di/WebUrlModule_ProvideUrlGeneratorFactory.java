/*
 * Exposes a WebViewUrlGenerator under the UrlGenerator type. get() obtains the concrete generator
 * from its provider and passes it through WebUrlModule.provideUrlGenerator on the held module.
 */
package com.zendemex.weburl.di;

import com.zendemex.support.weburl.UrlGenerator;
import com.zendemex.weburl.WebViewUrlGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebUrlModule_ProvideUrlGeneratorFactory implements Factory<UrlGenerator> {
  private final WebUrlModule module;
  private final Provider<WebViewUrlGenerator> urlGeneratorProvider;

  public WebUrlModule_ProvideUrlGeneratorFactory(WebUrlModule module, Provider<WebViewUrlGenerator> urlGeneratorProvider) {
    this.module = module;
    this.urlGeneratorProvider = urlGeneratorProvider;
  }

  @Override
  public UrlGenerator get() {
    return provideUrlGenerator(module, urlGeneratorProvider.get());
  }

  public static WebUrlModule_ProvideUrlGeneratorFactory create(WebUrlModule module, Provider<WebViewUrlGenerator> urlGeneratorProvider) {
    return new WebUrlModule_ProvideUrlGeneratorFactory(module, urlGeneratorProvider);
  }

  /**
   * The module method decides what is returned for the given generator; a null result makes
   * checkNotNullFromProvides throw rather than reach the caller.
   */
  public static UrlGenerator provideUrlGenerator(WebUrlModule instance,
      WebViewUrlGenerator urlGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlGenerator(urlGenerator));
  }
}
