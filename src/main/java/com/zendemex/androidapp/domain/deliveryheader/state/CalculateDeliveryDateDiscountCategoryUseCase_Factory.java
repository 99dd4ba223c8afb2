/*
 * Supplies CalculateDeliveryDateDiscountCategoryUseCase objects to Dagger from two providers, one
 * for delivery discounts and one for discount categories. get() fetches both on every call and
 * passes them through newInstance to the constructor, while create() only wraps the providers.
 */
package com.zendemex.androidapp.domain.deliveryheader.state;

import com.zendemex.androidapp.domain.delivery.deliverytab.GetDeliveryDiscountsUseCase;
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateDeliveryDateDiscountCategoryUseCase_Factory implements Factory<CalculateDeliveryDateDiscountCategoryUseCase> {
  private final Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider;

  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  public CalculateDeliveryDateDiscountCategoryUseCase_Factory(
      Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider) {
    this.getDeliveryDiscountsUseCaseProvider = getDeliveryDiscountsUseCaseProvider;
    this.getDiscountCategoryUseCaseProvider = getDiscountCategoryUseCaseProvider;
  }

  /**
   * No caching happens here: two calls give two separate use case objects, each built from
   * whatever the two providers return at that moment.
   */
  @Override
  public CalculateDeliveryDateDiscountCategoryUseCase get() {
    return newInstance(getDeliveryDiscountsUseCaseProvider.get(), getDiscountCategoryUseCaseProvider.get());
  }

  public static CalculateDeliveryDateDiscountCategoryUseCase_Factory create(
      Provider<GetDeliveryDiscountsUseCase> getDeliveryDiscountsUseCaseProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider) {
    return new CalculateDeliveryDateDiscountCategoryUseCase_Factory(getDeliveryDiscountsUseCaseProvider, getDiscountCategoryUseCaseProvider);
  }

  /**
   * Builds from ready instances with no provider involved; the argument order follows the use case
   * constructor.
   */
  public static CalculateDeliveryDateDiscountCategoryUseCase newInstance(
      GetDeliveryDiscountsUseCase getDeliveryDiscountsUseCase,
      GetDiscountCategoryUseCase getDiscountCategoryUseCase) {
    return new CalculateDeliveryDateDiscountCategoryUseCase(getDeliveryDiscountsUseCase, getDiscountCategoryUseCase);
  }
}
