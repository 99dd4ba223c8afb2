/*
 * Builds ShowDeliveryActionsUseCase from providers for the delivery date, the delivery status and
 * DoesWeekHaveMenuUseCase. Each get() call resolves all three in that order and passes them to
 * newInstance. The result has the type that GetDeliveryActionsUseCase_Factory asks for in its
 * first provider, so this factory sits between the nested DoesWeekHaveMenuUseCase factory and the
 * delivery actions factory.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase;
import com.zendemex.androidapp.domain.deliveryheader.actions.ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, an instance of this class can be passed straight into
 * GetDeliveryActionsUseCase_Factory.
 */
public final class ShowDeliveryActionsUseCase_Factory implements Factory<ShowDeliveryActionsUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  /**
   * The nested type is imported directly, so it appears here without the
   * ShowDeliveryActionsUseCase prefix.
   */
  private final Provider<DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider;

  public ShowDeliveryActionsUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
    this.doesWeekHaveMenuUseCaseProvider = doesWeekHaveMenuUseCaseProvider;
  }

  @Override
  public ShowDeliveryActionsUseCase get() {
    // A fresh resolution happens on every call, so no value is shared between calls unless a
    // provider shares it itself.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get(), doesWeekHaveMenuUseCaseProvider.get());
  }

  /**
   * Static route to the same object the constructor would build.
   */
  public static ShowDeliveryActionsUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider) {
    return new ShowDeliveryActionsUseCase_Factory(getDeliveryDateUseCaseProvider, getDeliveryStatusUseCaseProvider, doesWeekHaveMenuUseCaseProvider);
  }

  /**
   * Lets a caller build the use case without providers. The three arguments must match the
   * constructor's order: date, status, then menu check.
   */
  public static ShowDeliveryActionsUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase,
      DoesWeekHaveMenuUseCase doesWeekHaveMenuUseCase) {
    return new ShowDeliveryActionsUseCase(getDeliveryDateUseCase, getDeliveryStatusUseCase, doesWeekHaveMenuUseCase);
  }
}
