/*
 * Supplies GetNutritionalCardUseCase instances to Dagger. It holds a nutritional cards repository
 * provider and an order use case provider, both resolved only when get() runs. get() forwards the
 * two values to newInstance, which calls the use case constructor.
 */
package com.zendemex.androidapp.domain.menu.nutritionalcard;

import com.zendemex.androidapp.domain.orders.GetOrderUseCase;
import com.zendemex.androidapp.domain.repository.NutritionalCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNutritionalCardUseCase_Factory implements Factory<GetNutritionalCardUseCase> {
  private final Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  public GetNutritionalCardUseCase_Factory(
      Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider) {
    this.nutritionalCardsRepositoryProvider = nutritionalCardsRepositoryProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
  }

  @Override
  public GetNutritionalCardUseCase get() {
    // The repository is resolved first, then the order use case. An exception from the first
    // provider means the second is never asked.
    return newInstance(nutritionalCardsRepositoryProvider.get(), getOrderUseCaseProvider.get());
  }

  public static GetNutritionalCardUseCase_Factory create(
      Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider) {
    return new GetNutritionalCardUseCase_Factory(nutritionalCardsRepositoryProvider, getOrderUseCaseProvider);
  }

  public static GetNutritionalCardUseCase newInstance(
      NutritionalCardsRepository nutritionalCardsRepository, GetOrderUseCase getOrderUseCase) {
    // Builds the use case from resolved dependencies, passing the repository and then the order
    // use case to match the constructor.
    return new GetNutritionalCardUseCase(nutritionalCardsRepository, getOrderUseCase);
  }
}
