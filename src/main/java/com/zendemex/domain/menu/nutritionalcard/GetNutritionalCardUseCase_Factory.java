/*
 * Supplies GetNutritionalCardUseCase objects for Dagger from a NutritionalCardsRepository provider
 * and a GetOrderUseCase provider. get() pulls one value from each provider per call and passes
 * them, in constructor order, to newInstance, which always builds a fresh use case.
 */
package com.zendemex.domain.menu.nutritionalcard;

import com.zendemex.domain.orders.GetOrderUseCase;
import com.zendemex.domain.recipe.repository.nutritional.NutritionalCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNutritionalCardUseCase_Factory implements Factory<GetNutritionalCardUseCase> {
  /**
   * Resolved lazily: nothing is fetched from it until get() runs, so constructing the factory does
   * not obtain a repository.
   */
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
    return newInstance(nutritionalCardsRepositoryProvider.get(), getOrderUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the two providers without calling them.
   */
  public static GetNutritionalCardUseCase_Factory create(
      Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider) {
    return new GetNutritionalCardUseCase_Factory(nutritionalCardsRepositoryProvider, getOrderUseCaseProvider);
  }

  public static GetNutritionalCardUseCase newInstance(
      NutritionalCardsRepository nutritionalCardsRepository, GetOrderUseCase getOrderUseCase) {
    return new GetNutritionalCardUseCase(nutritionalCardsRepository, getOrderUseCase);
  }
}
