/*
 * Produces the UrlProvider by passing the ConfigurationRepository and a UrlGenerator, in that
 * order, to the module's provideUrlProvider. It throws NullPointerException through
 * checkNotNullFromProvides if the module returns null instead of an instance.
 */
package com.zendemex.data.configuration.di;

import com.zendemex.configuration.api.data.UrlProvider;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.support.weburl.UrlGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideUrlProviderFactory implements Factory<UrlProvider> {
  @Override
  public UrlProvider get() {
    throw new UnsupportedOperationException();
  }

  public static UrlProvider provideUrlProvider(ConfigurationModule instance,
      ConfigurationRepository configurationRepository, UrlGenerator urlGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProvider(configurationRepository, urlGenerator));
  }
}
