/*
 * Builds GetDeliveryHeaderInfoUseCase objects for Dagger from five javax.inject providers: one
 * each for the delivery date, holiday banner, toolbar info, date discount category and delivery
 * actions use cases. The constructor, or the static create that wraps it, only stores the
 * providers. Only get() asks each provider for its value and passes the five results to
 * newInstance, which calls the use case constructor. Callers that already hold the five
 * dependencies can call newInstance directly and skip the providers.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.deliveryheader.actions.GetDeliveryActionsUseCase;
import com.zendemex.androidapp.domain.deliveryheader.banner.GetHolidayBannerUseCase;
import com.zendemex.androidapp.domain.deliveryheader.state.GetDeliveryDateDiscountCategoryUseCase;
import com.zendemex.androidapp.domain.deliveryheader.state.GetDeliveryToolbarInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryHeaderInfoUseCase_Factory implements Factory<GetDeliveryHeaderInfoUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetHolidayBannerUseCase> getHolidayBannerUseCaseProvider;

  private final Provider<GetDeliveryToolbarInfoUseCase> getDeliveryToolbarInfoUseCaseProvider;

  private final Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider;

  private final Provider<GetDeliveryActionsUseCase> getDeliveryActionsUseCaseProvider;

  /**
   * Storing providers instead of instances puts off resolution until get() runs, so building the
   * factory builds none of the five dependencies.
   */
  public GetDeliveryHeaderInfoUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetHolidayBannerUseCase> getHolidayBannerUseCaseProvider,
      Provider<GetDeliveryToolbarInfoUseCase> getDeliveryToolbarInfoUseCaseProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryActionsUseCase> getDeliveryActionsUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getHolidayBannerUseCaseProvider = getHolidayBannerUseCaseProvider;
    this.getDeliveryToolbarInfoUseCaseProvider = getDeliveryToolbarInfoUseCaseProvider;
    this.getDeliveryDateDiscountCategoryUseCaseProvider = getDeliveryDateDiscountCategoryUseCaseProvider;
    this.getDeliveryActionsUseCaseProvider = getDeliveryActionsUseCaseProvider;
  }

  @Override
  public GetDeliveryHeaderInfoUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. Each
    // call goes through newInstance and so constructs a separate use case. Whether the
    // dependencies themselves are shared between calls depends on the providers, not on this
    // factory.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getHolidayBannerUseCaseProvider.get(), getDeliveryToolbarInfoUseCaseProvider.get(), getDeliveryDateDiscountCategoryUseCaseProvider.get(), getDeliveryActionsUseCaseProvider.get());
  }

  public static GetDeliveryHeaderInfoUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetHolidayBannerUseCase> getHolidayBannerUseCaseProvider,
      Provider<GetDeliveryToolbarInfoUseCase> getDeliveryToolbarInfoUseCaseProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryActionsUseCase> getDeliveryActionsUseCaseProvider) {
    return new GetDeliveryHeaderInfoUseCase_Factory(getDeliveryDateUseCaseProvider, getHolidayBannerUseCaseProvider, getDeliveryToolbarInfoUseCaseProvider, getDeliveryDateDiscountCategoryUseCaseProvider, getDeliveryActionsUseCaseProvider);
  }

  /**
   * The parameter order must match the GetDeliveryHeaderInfoUseCase constructor. get() depends on
   * this method, so a change to that constructor has to be carried into this method, into get()
   * and into create.
   */
  public static GetDeliveryHeaderInfoUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetHolidayBannerUseCase getHolidayBannerUseCase,
      GetDeliveryToolbarInfoUseCase getDeliveryToolbarInfoUseCase,
      GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase,
      GetDeliveryActionsUseCase getDeliveryActionsUseCase) {
    return new GetDeliveryHeaderInfoUseCase(getDeliveryDateUseCase, getHolidayBannerUseCase, getDeliveryToolbarInfoUseCase, getDeliveryDateDiscountCategoryUseCase, getDeliveryActionsUseCase);
  }
}
