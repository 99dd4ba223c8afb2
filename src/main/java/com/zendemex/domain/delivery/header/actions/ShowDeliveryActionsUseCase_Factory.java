/*
 * Builds ShowDeliveryActionsUseCase for Dagger from four Providers: delivery date lookup, delivery
 * status lookup, the nested week-menu check and the check-in flag check. None is resolved at
 * construction; get() resolves all four and forwards them to newInstance(), which only calls the
 * constructor. create() builds the factory from the same four providers, and the parameter order
 * is identical across the constructor, create(), newInstance() and the use case's own constructor.
 */
package com.zendemex.domain.delivery.header.actions;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.header.actions.edit.IsDeliveryCheckInEnabledUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDeliveryActionsUseCase_Factory implements Factory<ShowDeliveryActionsUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  /**
   * Typed as the nested helper, so the outer use case receives it already built rather than making
   * it from the subscription repository and menu use case itself.
   */
  private final Provider<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider;

  private final Provider<IsDeliveryCheckInEnabledUseCase> isDeliveryCheckInEnabledUseCaseProvider;

  public ShowDeliveryActionsUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider,
      Provider<IsDeliveryCheckInEnabledUseCase> isDeliveryCheckInEnabledUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
    this.doesWeekHaveMenuUseCaseProvider = doesWeekHaveMenuUseCaseProvider;
    this.isDeliveryCheckInEnabledUseCaseProvider = isDeliveryCheckInEnabledUseCaseProvider;
  }

  @Override
  public ShowDeliveryActionsUseCase get() {
    // Resolves every provider on each call, left to right as the arguments are evaluated, so each
    // returned use case is new and gets freshly resolved dependencies.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get(), doesWeekHaveMenuUseCaseProvider.get(), isDeliveryCheckInEnabledUseCaseProvider.get());
  }

  public static ShowDeliveryActionsUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider,
      Provider<IsDeliveryCheckInEnabledUseCase> isDeliveryCheckInEnabledUseCaseProvider) {
    // Arguments are positional; swapping two providers of different types would fail to compile,
    // but the order must still match the constructor.
    return new ShowDeliveryActionsUseCase_Factory(getDeliveryDateUseCaseProvider, getDeliveryStatusUseCaseProvider, doesWeekHaveMenuUseCaseProvider, isDeliveryCheckInEnabledUseCaseProvider);
  }

  public static ShowDeliveryActionsUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase,
      ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase doesWeekHaveMenuUseCase,
      IsDeliveryCheckInEnabledUseCase isDeliveryCheckInEnabledUseCase) {
    // Calls the constructor directly, so callers holding ready-made dependencies can skip the
    // providers entirely.
    return new ShowDeliveryActionsUseCase(getDeliveryDateUseCase, getDeliveryStatusUseCase, doesWeekHaveMenuUseCase, isDeliveryCheckInEnabledUseCase);
  }
}
