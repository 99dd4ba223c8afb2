/*
 * Constructs GetDeliveryHeaderInfoUseCase for Dagger from five use cases: delivery date, delivery
 * banner, toolbar info, delivery-date discount category and delivery actions. It sits at the top
 * of the factories here, because its last two inputs are what
 * GetDeliveryDateDiscountCategoryUseCase_Factory and GetDeliveryActionsUseCase_Factory build. One
 * get() may therefore trigger construction of those use cases and, through them, their own
 * dependencies.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase.GetDeliveryBannerUseCase;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.header.state.GetDeliveryToolbarInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryHeaderInfoUseCase_Factory implements Factory<GetDeliveryHeaderInfoUseCase> {
  /**
   * Fields are listed alphabetically, but the constructor order is date, banner, toolbar, discount
   * category, actions.
   */
  private final Provider<GetDeliveryActionsUseCase> getDeliveryActionsUseCaseProvider;
  private final Provider<GetDeliveryBannerUseCase> getDeliveryBannerUseCaseProvider;
  private final Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider;
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;
  private final Provider<GetDeliveryToolbarInfoUseCase> getDeliveryToolbarInfoUseCaseProvider;

  public GetDeliveryHeaderInfoUseCase_Factory(Provider<GetDeliveryDateUseCase> provider, Provider<GetDeliveryBannerUseCase> provider2, Provider<GetDeliveryToolbarInfoUseCase> provider3, Provider<GetDeliveryDateDiscountCategoryUseCase> provider4, Provider<GetDeliveryActionsUseCase> provider5) {
    this.getDeliveryDateUseCaseProvider = provider;
    this.getDeliveryBannerUseCaseProvider = provider2;
    this.getDeliveryToolbarInfoUseCaseProvider = provider3;
    this.getDeliveryDateDiscountCategoryUseCaseProvider = provider4;
    this.getDeliveryActionsUseCaseProvider = provider5;
  }

  /**
   * Resolves each provider once, left to right, then builds a new GetDeliveryHeaderInfoUseCase.
   * Whether the nested use cases are shared or rebuilt depends on how their providers are bound.
   */
  public GetDeliveryHeaderInfoUseCase get() {
    return newInstance(this.getDeliveryDateUseCaseProvider.get(), this.getDeliveryBannerUseCaseProvider.get(), this.getDeliveryToolbarInfoUseCaseProvider.get(), this.getDeliveryDateDiscountCategoryUseCaseProvider.get(), this.getDeliveryActionsUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, keeping the same five-argument order.
   */
  public static GetDeliveryHeaderInfoUseCase_Factory create(Provider<GetDeliveryDateUseCase> provider, Provider<GetDeliveryBannerUseCase> provider2, Provider<GetDeliveryToolbarInfoUseCase> provider3, Provider<GetDeliveryDateDiscountCategoryUseCase> provider4, Provider<GetDeliveryActionsUseCase> provider5) {
    GetDeliveryHeaderInfoUseCase_Factory getDeliveryHeaderInfoUseCase_Factory = new GetDeliveryHeaderInfoUseCase_Factory(provider, provider2, provider3, provider4, provider5);
    return getDeliveryHeaderInfoUseCase_Factory;
  }

  /**
   * For callers that already hold all five use cases and need no provider indirection.
   */
  public static GetDeliveryHeaderInfoUseCase newInstance(GetDeliveryDateUseCase getDeliveryDateUseCase, GetDeliveryBannerUseCase getDeliveryBannerUseCase, GetDeliveryToolbarInfoUseCase getDeliveryToolbarInfoUseCase, GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase, GetDeliveryActionsUseCase getDeliveryActionsUseCase) {
    GetDeliveryHeaderInfoUseCase getDeliveryHeaderInfoUseCase = new GetDeliveryHeaderInfoUseCase(getDeliveryDateUseCase, getDeliveryBannerUseCase, getDeliveryToolbarInfoUseCase, getDeliveryDateDiscountCategoryUseCase, getDeliveryActionsUseCase);
    return getDeliveryHeaderInfoUseCase;
  }
}
