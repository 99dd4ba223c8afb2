/*
 * Turns a WebViewUrlGenerator into the UrlGenerator binding through the DataModule.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.WebViewUrlGenerator;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUrlGeneratorFactory implements Provider<UrlGenerator> {
  /**
   * Passes the generator to the module and throws NullPointerException if the module returns null.
   */
  public static UrlGenerator provideUrlGenerator(DataModule instance,
      WebViewUrlGenerator urlGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlGenerator(urlGenerator));
  }
}
