/*
 * Wires GetDeliveryActionsUseCase for Dagger from four injected use cases:
 * ShowDeliveryActionsUseCase, GetEditDeliveryButtonInfoUseCase, ShowOrderSummaryButtonUseCase and
 * ShowWalletButtonUseCase. Their providers are held until get(), which resolves each once and
 * hands them to the constructor. GetDeliveryHeaderInfoUseCase_Factory consumes the resulting use
 * case as its fifth input.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.domain.delivery.header.actions.ShowDeliveryActionsUseCase;
import com.zendemex.domain.delivery.header.actions.edit.GetEditDeliveryButtonInfoUseCase;
import com.zendemex.domain.delivery.header.actions.wallet.ShowWalletButtonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryActionsUseCase_Factory implements Factory<GetDeliveryActionsUseCase> {
  /**
   * Declared alphabetically. The positional order that matters is the constructor's, which
   * create(), get() and newInstance() share.
   */
  private final Provider<GetEditDeliveryButtonInfoUseCase> getEditDeliveryButtonInfoUseCaseProvider;
  private final Provider<ShowDeliveryActionsUseCase> showDeliveryActionsUseCaseProvider;
  private final Provider<ShowOrderSummaryButtonUseCase> showOrderSummaryButtonUseCaseProvider;
  private final Provider<ShowWalletButtonUseCase> showWalletButtonUseCaseProvider;

  /**
   * ShowOrderSummaryButtonUseCase is resolved from this package without an import, unlike the
   * other three dependencies.
   */
  public GetDeliveryActionsUseCase_Factory(Provider<ShowDeliveryActionsUseCase> provider, Provider<GetEditDeliveryButtonInfoUseCase> provider2, Provider<ShowOrderSummaryButtonUseCase> provider3, Provider<ShowWalletButtonUseCase> provider4) {
    this.showDeliveryActionsUseCaseProvider = provider;
    this.getEditDeliveryButtonInfoUseCaseProvider = provider2;
    this.showOrderSummaryButtonUseCaseProvider = provider3;
    this.showWalletButtonUseCaseProvider = provider4;
  }

  public GetDeliveryActionsUseCase get() {
    // Performs four provider lookups in left-to-right order. If one throws, the later providers
    // are not consulted and nothing is constructed.
    return newInstance(this.showDeliveryActionsUseCaseProvider.get(), this.getEditDeliveryButtonInfoUseCaseProvider.get(), this.showOrderSummaryButtonUseCaseProvider.get(), this.showWalletButtonUseCaseProvider.get());
  }

  public static GetDeliveryActionsUseCase_Factory create(Provider<ShowDeliveryActionsUseCase> provider, Provider<GetEditDeliveryButtonInfoUseCase> provider2, Provider<ShowOrderSummaryButtonUseCase> provider3, Provider<ShowWalletButtonUseCase> provider4) {
    GetDeliveryActionsUseCase_Factory getDeliveryActionsUseCase_Factory = new GetDeliveryActionsUseCase_Factory(provider, provider2, provider3, provider4);
    return getDeliveryActionsUseCase_Factory;
  }

  /**
   * Direct construction path for callers that already hold all four use cases.
   */
  public static GetDeliveryActionsUseCase newInstance(ShowDeliveryActionsUseCase showDeliveryActionsUseCase, GetEditDeliveryButtonInfoUseCase getEditDeliveryButtonInfoUseCase, ShowOrderSummaryButtonUseCase showOrderSummaryButtonUseCase, ShowWalletButtonUseCase showWalletButtonUseCase) {
    GetDeliveryActionsUseCase getDeliveryActionsUseCase = new GetDeliveryActionsUseCase(showDeliveryActionsUseCase, getEditDeliveryButtonInfoUseCase, showOrderSummaryButtonUseCase, showWalletButtonUseCase);
    return getDeliveryActionsUseCase;
  }
}
