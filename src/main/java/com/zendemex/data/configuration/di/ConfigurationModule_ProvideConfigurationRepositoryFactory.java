/*
 * Builds the ConfigurationRepository from memory, disk and remote data sources, a SystemHelper, an
 * analytics callback and a country supplier. The static method forwards all six arguments
 * unchanged to the module and rejects a null result with NullPointerException through
 * checkNotNullFromProvides.
 */
package com.zendemex.data.configuration.di;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource;
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource;
import com.zendemex.data.configuration.datasource.RemoteConfigurationDataSource;
import com.zendemex.data.configuration.model.Country;
import com.zendemex.system.services.SystemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurationModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  @Override
  public ConfigurationRepository get() {
    throw new UnsupportedOperationException();
  }

  /**
   * logAnalyticsEvent takes two strings and returns Unit, and countryProvider is a no-argument
   * supplier of Country; both are passed as Kotlin function objects, so the module receives
   * callbacks rather than fixed values.
   */
  public static ConfigurationRepository provideConfigurationRepository(ConfigurationModule instance,
      MemoryConfigurationDataSource memoryDataSource,
      DiskConfigurationDataSource diskDataSource,
      RemoteConfigurationDataSource remoteDataSource, SystemHelper systemHelper,
      Function2<String, String, Unit> logAnalyticsEvent,
      Function0<Country> countryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(memoryDataSource, diskDataSource, remoteDataSource, systemHelper, logAnalyticsEvent, countryProvider));
  }
}
