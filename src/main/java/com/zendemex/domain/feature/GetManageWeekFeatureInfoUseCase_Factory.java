/*
 * Produces GetManageWeekFeatureInfoUseCase objects whose only dependency is a
 * ConfigurationRepository; get() pulls it from the provider, and newInstance passes it to the
 * constructor.
 */
package com.zendemex.domain.feature;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetManageWeekFeatureInfoUseCase_Factory implements Factory<GetManageWeekFeatureInfoUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetManageWeekFeatureInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetManageWeekFeatureInfoUseCase get() {
    // The provider is queried on every call, so each returned use case gets whatever repository
    // the provider yields at that moment, shared or new depending on its scope.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static GetManageWeekFeatureInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetManageWeekFeatureInfoUseCase_Factory(configurationRepositoryProvider);
  }

  public static GetManageWeekFeatureInfoUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new GetManageWeekFeatureInfoUseCase(configurationRepository);
  }
}
