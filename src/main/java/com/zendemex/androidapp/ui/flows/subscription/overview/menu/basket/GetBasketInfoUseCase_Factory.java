/*
 * Supplies GetBasketInfoUseCase to the Dagger graph by holding two providers. On each get() it
 * resolves the delivery cost use case and the tax disclaimer check and hands them to newInstance.
 * The static create and newInstance methods let other code either wrap providers or construct the
 * use case directly from dependencies it already holds.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase.GetDeliveryCostUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketInfoUseCase_Factory implements Factory<GetBasketInfoUseCase> {
    private final Provider<GetDeliveryCostUseCase> getDeliveryCostUseCaseProvider;
    private final Provider<ShouldShowBasketTaxDisclaimer> shouldShowBasketTaxDisclaimerProvider;

    public GetBasketInfoUseCase_Factory(Provider<GetDeliveryCostUseCase> provider, Provider<ShouldShowBasketTaxDisclaimer> provider2) {
        this.getDeliveryCostUseCaseProvider = provider;
        this.shouldShowBasketTaxDisclaimerProvider = provider2;
    }

    @Override
    public GetBasketInfoUseCase get() {
        // Both providers are resolved on every call, so nothing is cached here, and any scoping
        // lives in the providers.
        return newInstance(this.getDeliveryCostUseCaseProvider.get(), this.shouldShowBasketTaxDisclaimerProvider.get());
    }

    public static GetBasketInfoUseCase_Factory create(Provider<GetDeliveryCostUseCase> provider, Provider<ShouldShowBasketTaxDisclaimer> provider2) {
        return new GetBasketInfoUseCase_Factory(provider, provider2);
    }

    public static GetBasketInfoUseCase newInstance(GetDeliveryCostUseCase getDeliveryCostUseCase, ShouldShowBasketTaxDisclaimer shouldShowBasketTaxDisclaimer) {
        return new GetBasketInfoUseCase(getDeliveryCostUseCase, shouldShowBasketTaxDisclaimer);
    }
}
