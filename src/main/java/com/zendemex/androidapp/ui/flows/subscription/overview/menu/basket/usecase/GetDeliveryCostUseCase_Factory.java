/*
 * Supplies GetDeliveryCostUseCase, which joins the delivery cost info and remote delivery cost use
 * cases with the delivery date and subscription use cases. In this package it sits between
 * GetBasketInfoUseCase_Factory, which takes it as a provider, and the factories for
 * GetDeliveryCostInfoUseCase and GetRemoteDeliveryCostUseCase. Each get() resolves all four
 * providers and passes them to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCostUseCase_Factory implements Factory<GetDeliveryCostUseCase> {
    private final Provider<GetDeliveryCostInfoUseCase> getDeliveryCostInfoUseCaseProvider;
    private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;
    private final Provider<GetRemoteDeliveryCostUseCase> getRemoteDeliveryCostUseCaseProvider;
    private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

    /**
     * Parameters run info, remote, date, subscription, while the fields are declared
     * alphabetically, so keep this order in step with create and newInstance rather than with the
     * field list.
     */
    public GetDeliveryCostUseCase_Factory(Provider<GetDeliveryCostInfoUseCase> provider, Provider<GetRemoteDeliveryCostUseCase> provider2, Provider<GetDeliveryDateUseCase> provider3, Provider<GetSubscriptionUseCase> provider4) {
        this.getDeliveryCostInfoUseCaseProvider = provider;
        this.getRemoteDeliveryCostUseCaseProvider = provider2;
        this.getDeliveryDateUseCaseProvider = provider3;
        this.getSubscriptionUseCaseProvider = provider4;
    }

    @Override
    public GetDeliveryCostUseCase get() {
        // Each call makes four lookups and caches none, so any reuse across calls comes from how
        // the providers are scoped.
        return newInstance(this.getDeliveryCostInfoUseCaseProvider.get(), this.getRemoteDeliveryCostUseCaseProvider.get(), this.getDeliveryDateUseCaseProvider.get(), this.getSubscriptionUseCaseProvider.get());
    }

    public static GetDeliveryCostUseCase_Factory create(Provider<GetDeliveryCostInfoUseCase> provider, Provider<GetRemoteDeliveryCostUseCase> provider2, Provider<GetDeliveryDateUseCase> provider3, Provider<GetSubscriptionUseCase> provider4) {
        return new GetDeliveryCostUseCase_Factory(provider, provider2, provider3, provider4);
    }

    public static GetDeliveryCostUseCase newInstance(GetDeliveryCostInfoUseCase getDeliveryCostInfoUseCase, GetRemoteDeliveryCostUseCase getRemoteDeliveryCostUseCase, GetDeliveryDateUseCase getDeliveryDateUseCase, GetSubscriptionUseCase getSubscriptionUseCase) {
        return new GetDeliveryCostUseCase(getDeliveryCostInfoUseCase, getRemoteDeliveryCostUseCase, getDeliveryDateUseCase, getSubscriptionUseCase);
    }
}
