/*
 * Builds GetDeliveryActionsUseCase objects for Dagger from three providers. They are passed to the
 * constructor or to create and held in final fields. Each get() call takes one value from every
 * provider and hands the three to newInstance, which calls the use case constructor. This class
 * caches nothing, so whether two get() calls share dependencies depends only on what the providers
 * return. The first provider's type matches what ShowDeliveryActionsUseCase_Factory produces, and
 * the second matches what GetEditDeliveryButtonInfoUseCase_Factory produces.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions;

import com.zendemex.androidapp.domain.deliveryheader.actions.edit.GetEditDeliveryButtonInfoUseCase;
import com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary.ShowOrderSummaryButtonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryActionsUseCase_Factory implements Factory<GetDeliveryActionsUseCase> {
  /**
   * Providers are stored instead of resolved values, so no dependency is built until get() runs.
   */
  private final Provider<ShowDeliveryActionsUseCase> showDeliveryActionsUseCaseProvider;

  private final Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider;

  private final Provider<ShowOrderSummaryButtonUseCase> showOrderSummaryButtonUseCaseProvider;

  /**
   * The constructor does no null checks, so a null provider only fails later, with a
   * NullPointerException inside get().
   */
  public GetDeliveryActionsUseCase_Factory(
      Provider<ShowDeliveryActionsUseCase> showDeliveryActionsUseCaseProvider,
      Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider,
      Provider<ShowOrderSummaryButtonUseCase> showOrderSummaryButtonUseCaseProvider) {
    this.showDeliveryActionsUseCaseProvider = showDeliveryActionsUseCaseProvider;
    this.getEditDeliveryButtonInfoUseCaseProvider = getEditDeliveryButtonInfoUseCaseProvider;
    this.showOrderSummaryButtonUseCaseProvider = showOrderSummaryButtonUseCaseProvider;
  }

  @Override
  public GetDeliveryActionsUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order show
    // actions, edit button info, order summary, and that order holds on every call.
    return newInstance(showDeliveryActionsUseCaseProvider.get(), getEditDeliveryButtonInfoUseCaseProvider.get(), showOrderSummaryButtonUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it adds no checks and no caching.
   */
  public static GetDeliveryActionsUseCase_Factory create(
      Provider<ShowDeliveryActionsUseCase> showDeliveryActionsUseCaseProvider,
      Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider,
      Provider<ShowOrderSummaryButtonUseCase> showOrderSummaryButtonUseCaseProvider) {
    return new GetDeliveryActionsUseCase_Factory(showDeliveryActionsUseCaseProvider, getEditDeliveryButtonInfoUseCaseProvider, showOrderSummaryButtonUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the three use cases can build one
   * directly. The parameter order must stay in step with the GetDeliveryActionsUseCase
   * constructor.
   */
  public static GetDeliveryActionsUseCase newInstance(ShowDeliveryActionsUseCase showDeliveryActionsUseCase,
      GetEditDeliveryButtonInfoUseCase getEditDeliveryButtonInfoUseCase,
      ShowOrderSummaryButtonUseCase showOrderSummaryButtonUseCase) {
    return new GetDeliveryActionsUseCase(showDeliveryActionsUseCase, getEditDeliveryButtonInfoUseCase, showOrderSummaryButtonUseCase);
  }
}
