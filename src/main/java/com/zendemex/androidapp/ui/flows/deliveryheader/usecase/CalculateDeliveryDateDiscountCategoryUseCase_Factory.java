/*
 * Builds CalculateDeliveryDateDiscountCategoryUseCase for Dagger from a GetDiscountCategoryUseCase
 * and DateTimeUtils, pulled from their providers when get() is called.
 * GetDeliveryDateDiscountCategoryUseCase_Factory takes this type as one of its inputs, so the two
 * factories can be chained.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.discount.GetDiscountCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateDeliveryDateDiscountCategoryUseCase_Factory implements Factory<CalculateDeliveryDateDiscountCategoryUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  /**
   * The argument order here is the discount use case first, then the date utilities, unlike the
   * alphabetical field order. get() and newInstance() follow the constructor's order.
   */
  public CalculateDeliveryDateDiscountCategoryUseCase_Factory(Provider<GetDiscountCategoryUseCase> provider, Provider<DateTimeUtils> provider2) {
    this.getDiscountCategoryUseCaseProvider = provider;
    this.dateTimeUtilsProvider = provider2;
  }

  /**
   * Returns a new use case on every call; no instance is cached.
   */
  public CalculateDeliveryDateDiscountCategoryUseCase get() {
    return newInstance(this.getDiscountCategoryUseCaseProvider.get(), this.dateTimeUtilsProvider.get());
  }

  public static CalculateDeliveryDateDiscountCategoryUseCase_Factory create(Provider<GetDiscountCategoryUseCase> provider, Provider<DateTimeUtils> provider2) {
    return new CalculateDeliveryDateDiscountCategoryUseCase_Factory(provider, provider2);
  }

  public static CalculateDeliveryDateDiscountCategoryUseCase newInstance(GetDiscountCategoryUseCase getDiscountCategoryUseCase, DateTimeUtils dateTimeUtils) {
    return new CalculateDeliveryDateDiscountCategoryUseCase(getDiscountCategoryUseCase, dateTimeUtils);
  }
}
