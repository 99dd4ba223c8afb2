/*
 * Produces GetShopUiModelsUseCase from a ShopRepository and a ShopUiModelMapper. create stores a
 * provider for each. Every get queries both and hands the repository and mapper to newInstance,
 * which calls the use case constructor. newInstance serves callers that build the use case by
 * hand.
 */
package com.zendemex.androidapp.deeplink.usecase;

import com.zendemex.androidapp.ui.flows.main.shop.ShopUiModelMapper;
import com.zendemex.domain.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetShopUiModelsUseCase_Factory implements Factory<GetShopUiModelsUseCase> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<ShopUiModelMapper> shopUiModelMapperProvider;

  public GetShopUiModelsUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<ShopUiModelMapper> shopUiModelMapperProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.shopUiModelMapperProvider = shopUiModelMapperProvider;
  }

  // Nothing is cached, so each call gives a separate use case built from whatever the two
  // providers return at that moment.
  @Override
  public GetShopUiModelsUseCase get() {
    return newInstance(shopRepositoryProvider.get(), shopUiModelMapperProvider.get());
  }

  public static GetShopUiModelsUseCase_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ShopUiModelMapper> shopUiModelMapperProvider) {
    return new GetShopUiModelsUseCase_Factory(shopRepositoryProvider, shopUiModelMapperProvider);
  }

  // The argument order, repository then mapper, follows the use case constructor.
  public static GetShopUiModelsUseCase newInstance(ShopRepository shopRepository,
      ShopUiModelMapper shopUiModelMapper) {
    return new GetShopUiModelsUseCase(shopRepository, shopUiModelMapper);
  }
}
