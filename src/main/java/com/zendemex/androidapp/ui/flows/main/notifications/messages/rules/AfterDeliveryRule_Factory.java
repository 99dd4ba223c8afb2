/*
 * Produces AfterDeliveryRule objects from two use cases, one for the current active subscription
 * and one for the current delivery date. create stores the two Providers in a new factory. get
 * resolves both and passes them to newInstance, which calls the rule's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterDeliveryRule_Factory implements Factory<AfterDeliveryRule> {
    private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

    private final Provider<GetCurrentDeliveryDateUseCase> getCurrentDeliveryDateUseCaseProvider;

    /**
     * Providers are kept unresolved until get runs.
     */
    public AfterDeliveryRule_Factory(Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider, Provider<GetCurrentDeliveryDateUseCase> getCurrentDeliveryDateUseCaseProvider) {
        this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
        this.getCurrentDeliveryDateUseCaseProvider = getCurrentDeliveryDateUseCaseProvider;
    }

    @Override
    public AfterDeliveryRule get() {
        // The subscription use case is resolved first, then the delivery date one, which is the
        // order newInstance expects; the two types differ, so swapping them would not compile.
        return newInstance(getCurrentActiveSubscriptionUseCaseProvider.get(), getCurrentDeliveryDateUseCaseProvider.get());
    }

    public static AfterDeliveryRule_Factory create(Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider, Provider<GetCurrentDeliveryDateUseCase> getCurrentDeliveryDateUseCaseProvider) {
        return new AfterDeliveryRule_Factory( getCurrentActiveSubscriptionUseCaseProvider, getCurrentDeliveryDateUseCaseProvider);
    }

    public static AfterDeliveryRule newInstance(GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase, GetCurrentDeliveryDateUseCase getCurrentDeliveryDateUseCase) {
        return new AfterDeliveryRule( getCurrentActiveSubscriptionUseCase, getCurrentDeliveryDateUseCase);
    }
}
