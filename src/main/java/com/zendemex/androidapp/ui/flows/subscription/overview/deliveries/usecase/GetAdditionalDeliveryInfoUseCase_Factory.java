/*
 * Supplies the additional-delivery-info use case, wiring in four collaborators: the
 * IsMwdEnabledUseCase, a week menu check, a discount badge check and an ultimate-unpause result
 * use case. The constructor or create captures the providers, and they are resolved only inside
 * get(), which hands the resolved objects to newInstance. That split lets provider-driven creation
 * and direct creation share one construction path.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.domain.delivery.badge.HasDiscountBadgeUseCase;
import com.zendemex.domain.delivery.header.actions.ShowDeliveryActionsUseCase;
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase;
import com.zendemex.domain.discount.communication.crm.mwd.IsMwdEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdditionalDeliveryInfoUseCase_Factory implements Factory<GetAdditionalDeliveryInfoUseCase> {
  private final Provider<IsMwdEnabledUseCase> isMwdEnabledUseCaseProvider;

  /**
   * The menu check is a nested type of ShowDeliveryActionsUseCase, so its provider is typed with
   * the qualified inner name.
   */
  private final Provider<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider;

  private final Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider;

  private final Provider<GetUltimateUnpauseResultUseCase> getUltimateUnpauseResultUseCaseProvider;

  public GetAdditionalDeliveryInfoUseCase_Factory(
      Provider<IsMwdEnabledUseCase> isMwdEnabledUseCaseProvider,
      Provider<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider,
      Provider<GetUltimateUnpauseResultUseCase> getUltimateUnpauseResultUseCaseProvider) {
    this.isMwdEnabledUseCaseProvider = isMwdEnabledUseCaseProvider;
    this.doesWeekHaveMenuUseCaseProvider = doesWeekHaveMenuUseCaseProvider;
    this.hasDiscountBadgeUseCaseProvider = hasDiscountBadgeUseCaseProvider;
    this.getUltimateUnpauseResultUseCaseProvider = getUltimateUnpauseResultUseCaseProvider;
  }

  @Override
  public GetAdditionalDeliveryInfoUseCase get() {
    // Providers are resolved left to right, in constructor order, on every call. A provider that
    // throws stops construction before the use case is created.
    return newInstance(isMwdEnabledUseCaseProvider.get(), doesWeekHaveMenuUseCaseProvider.get(), hasDiscountBadgeUseCaseProvider.get(), getUltimateUnpauseResultUseCaseProvider.get());
  }

  public static GetAdditionalDeliveryInfoUseCase_Factory create(
      Provider<IsMwdEnabledUseCase> isMwdEnabledUseCaseProvider,
      Provider<ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase> doesWeekHaveMenuUseCaseProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider,
      Provider<GetUltimateUnpauseResultUseCase> getUltimateUnpauseResultUseCaseProvider) {
    return new GetAdditionalDeliveryInfoUseCase_Factory(isMwdEnabledUseCaseProvider, doesWeekHaveMenuUseCaseProvider, hasDiscountBadgeUseCaseProvider, getUltimateUnpauseResultUseCaseProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved. Because get() delegates
   * here, both routes build the object the same way.
   */
  public static GetAdditionalDeliveryInfoUseCase newInstance(IsMwdEnabledUseCase isMwdEnabledUseCase,
      ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase doesWeekHaveMenuUseCase, HasDiscountBadgeUseCase hasDiscountBadgeUseCase,
      GetUltimateUnpauseResultUseCase getUltimateUnpauseResultUseCase) {
    return new GetAdditionalDeliveryInfoUseCase(isMwdEnabledUseCase, doesWeekHaveMenuUseCase, hasDiscountBadgeUseCase, getUltimateUnpauseResultUseCase);
  }
}
