/*
 * Supplies GetShopUiModelsUseCase objects to a Dagger graph by combining a ShopRepository provider
 * with a ShopMapper provider. create holds the providers, and get resolves both and constructs the
 * use case through newInstance on every request.
 */
package com.zendemex.androidapp.domain.checkout;

import com.zendemex.androidapp.domain.repository.ShopRepository;
import com.zendemex.androidapp.ui.flows.main.shop.plans.ShopMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopUiModelsUseCase_Factory implements Factory<GetShopUiModelsUseCase> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Resolved on each get rather than captured once, so mapper lifetime follows the provider's
   * binding.
   */
  private final Provider<ShopMapper> shopMapperProvider;

  public GetShopUiModelsUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<ShopMapper> shopMapperProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.shopMapperProvider = shopMapperProvider;
  }

  @Override
  public GetShopUiModelsUseCase get() {
    // The repository is resolved before the mapper to match constructor order, and a new use case
    // is returned on each call.
    return newInstance(shopRepositoryProvider.get(), shopMapperProvider.get());
  }

  public static GetShopUiModelsUseCase_Factory create(
      Provider<ShopRepository> shopRepositoryProvider, Provider<ShopMapper> shopMapperProvider) {
    return new GetShopUiModelsUseCase_Factory(shopRepositoryProvider, shopMapperProvider);
  }

  public static GetShopUiModelsUseCase newInstance(ShopRepository shopRepository,
      ShopMapper shopMapper) {
    return new GetShopUiModelsUseCase(shopRepository, shopMapper);
  }
}
