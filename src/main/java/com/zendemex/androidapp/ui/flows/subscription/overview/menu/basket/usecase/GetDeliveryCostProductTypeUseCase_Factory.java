/*
 * Provides GetDeliveryCostProductTypeUseCase by combining the one-off product type use case with
 * the delivery date use case. It keeps two providers and resolves both on each get(). It then
 * hands them to newInstance, the only place in this file that calls the use case constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.editable.GetOneOffProductTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCostProductTypeUseCase_Factory implements Factory<GetDeliveryCostProductTypeUseCase> {
    private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;
    private final Provider<GetOneOffProductTypeUseCase> getOneOffProductTypeUseCaseProvider;

    /**
     * The one-off product type provider is the first argument and the delivery date provider the
     * second, the reverse of the field declaration order.
     */
    public GetDeliveryCostProductTypeUseCase_Factory(Provider<GetOneOffProductTypeUseCase> provider, Provider<GetDeliveryDateUseCase> provider2) {
        this.getOneOffProductTypeUseCaseProvider = provider;
        this.getDeliveryDateUseCaseProvider = provider2;
    }

    @Override
    public GetDeliveryCostProductTypeUseCase get() {
        return newInstance(this.getOneOffProductTypeUseCaseProvider.get(), this.getDeliveryDateUseCaseProvider.get());
    }

    public static GetDeliveryCostProductTypeUseCase_Factory create(Provider<GetOneOffProductTypeUseCase> provider, Provider<GetDeliveryDateUseCase> provider2) {
        return new GetDeliveryCostProductTypeUseCase_Factory(provider, provider2);
    }

    public static GetDeliveryCostProductTypeUseCase newInstance(GetOneOffProductTypeUseCase getOneOffProductTypeUseCase, GetDeliveryDateUseCase getDeliveryDateUseCase) {
        return new GetDeliveryCostProductTypeUseCase(getOneOffProductTypeUseCase, getDeliveryDateUseCase);
    }
}
