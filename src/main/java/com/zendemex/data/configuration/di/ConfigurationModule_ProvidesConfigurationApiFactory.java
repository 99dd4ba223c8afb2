/*
 * Creates the ConfigurationApi from a Retrofit instance via the module's providesConfigurationApi,
 * and fails with NullPointerException if the module returns null rather than an API object.
 */
package com.zendemex.data.configuration.di;

import com.zendemex.data.configuration.datasource.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ConfigurationModule_ProvidesConfigurationApiFactory implements Factory<ConfigurationApi> {
  @Override
  public ConfigurationApi get() {
    throw new UnsupportedOperationException();
  }

  public static ConfigurationApi providesConfigurationApi(ConfigurationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationApi(retrofit));
  }
}
