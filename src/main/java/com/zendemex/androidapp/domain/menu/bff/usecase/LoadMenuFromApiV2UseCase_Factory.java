/*
 * Dagger factory for LoadMenuFromApiV2UseCase, combining an ApiV2ToMenuDomainMapper with a
 * GetMenuByWeekUseCase. Each get resolves both providers and passes the results to newInstance,
 * which calls the constructor. create wraps the providers. No instance is cached here, so reuse
 * depends only on the providers' own bindings.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase;

import com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu.ApiV2ToMenuDomainMapper;
import com.zendemex.androidapp.domain.menu.GetMenuByWeekUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMenuFromApiV2UseCase_Factory implements Factory<LoadMenuFromApiV2UseCase> {
  /**
   * Provider for the mapper from the apiv2tomenu package; it is queried on every get.
   */
  private final Provider<ApiV2ToMenuDomainMapper> apiV2ToMenuDomainMapperProvider;

  /**
   * Provider for GetMenuByWeekUseCase, also queried on each get.
   */
  private final Provider<GetMenuByWeekUseCase> getMenuByWeekUseCaseProvider;

  public LoadMenuFromApiV2UseCase_Factory(
      Provider<ApiV2ToMenuDomainMapper> apiV2ToMenuDomainMapperProvider,
      Provider<GetMenuByWeekUseCase> getMenuByWeekUseCaseProvider) {
    this.apiV2ToMenuDomainMapperProvider = apiV2ToMenuDomainMapperProvider;
    this.getMenuByWeekUseCaseProvider = getMenuByWeekUseCaseProvider;
  }

  /**
   * The mapper comes first and the week use case second, the same positional order the constructor
   * expects.
   */
  @Override
  public LoadMenuFromApiV2UseCase get() {
    return newInstance(apiV2ToMenuDomainMapperProvider.get(), getMenuByWeekUseCaseProvider.get());
  }

  public static LoadMenuFromApiV2UseCase_Factory create(
      Provider<ApiV2ToMenuDomainMapper> apiV2ToMenuDomainMapperProvider,
      Provider<GetMenuByWeekUseCase> getMenuByWeekUseCaseProvider) {
    return new LoadMenuFromApiV2UseCase_Factory(apiV2ToMenuDomainMapperProvider, getMenuByWeekUseCaseProvider);
  }

  /**
   * Builds the use case from ready instances, bypassing the providers.
   */
  public static LoadMenuFromApiV2UseCase newInstance(ApiV2ToMenuDomainMapper apiV2ToMenuDomainMapper,
      GetMenuByWeekUseCase getMenuByWeekUseCase) {
    return new LoadMenuFromApiV2UseCase(apiV2ToMenuDomainMapper, getMenuByWeekUseCase);
  }
}
