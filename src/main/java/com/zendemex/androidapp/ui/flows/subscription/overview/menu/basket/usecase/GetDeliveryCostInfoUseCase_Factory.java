/*
 * Builds GetDeliveryCostInfoUseCase from the selected-recipes use case and the delivery cost
 * product type use case, whose own factory is in this package. The factory stores only providers.
 * Each get() resolves them in constructor order and passes construction to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase;

import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCostInfoUseCase_Factory implements Factory<GetDeliveryCostInfoUseCase> {
    private final Provider<GetDeliveryCostProductTypeUseCase> getDeliveryCostProductTypeUseCaseProvider;
    private final Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider;

    /**
     * The selected recipes provider comes first here, even though the fields are declared in the
     * other order, and create uses the same order.
     */
    public GetDeliveryCostInfoUseCase_Factory(Provider<GetSelectedRecipesUseCase> provider, Provider<GetDeliveryCostProductTypeUseCase> provider2) {
        this.getSelectedRecipesUseCaseProvider = provider;
        this.getDeliveryCostProductTypeUseCaseProvider = provider2;
    }

    @Override
    public GetDeliveryCostInfoUseCase get() {
        return newInstance(this.getSelectedRecipesUseCaseProvider.get(), this.getDeliveryCostProductTypeUseCaseProvider.get());
    }

    public static GetDeliveryCostInfoUseCase_Factory create(Provider<GetSelectedRecipesUseCase> provider, Provider<GetDeliveryCostProductTypeUseCase> provider2) {
        return new GetDeliveryCostInfoUseCase_Factory(provider, provider2);
    }

    public static GetDeliveryCostInfoUseCase newInstance(GetSelectedRecipesUseCase getSelectedRecipesUseCase, GetDeliveryCostProductTypeUseCase getDeliveryCostProductTypeUseCase) {
        return new GetDeliveryCostInfoUseCase(getSelectedRecipesUseCase, getDeliveryCostProductTypeUseCase);
    }
}
