package com.zendemex.weburl.di;

import com.zendemex.support.weburl.UrlGenerator;
import com.zendemex.weburl.WebViewUrlGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebUrlModule_ProvideUrlGeneratorFactory implements Factory<UrlGenerator> {
  public static UrlGenerator provideUrlGenerator(WebUrlModule instance,
      WebViewUrlGenerator urlGenerator) {
    // Exposes the given WebViewUrlGenerator through the UrlGenerator type; a null result throws
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlGenerator(urlGenerator));
  }
}
