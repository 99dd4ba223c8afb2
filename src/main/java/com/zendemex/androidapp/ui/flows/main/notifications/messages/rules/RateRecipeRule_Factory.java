/*
 * Produces RateRecipeRule objects from a current-active-subscription use case and a use case for
 * the previous week's delivery date. create stores both Providers in a new factory. get resolves
 * them in that order and forwards them to newInstance, which calls the rule's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetPreviousWeekDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateRecipeRule_Factory implements Factory<RateRecipeRule> {
    private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

    private final Provider<GetPreviousWeekDeliveryDateUseCase> getPreviousWeekDeliveryDateUseCaseProvider;

    /**
     * Providers are only stored here.
     */
    public RateRecipeRule_Factory(Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider, Provider<GetPreviousWeekDeliveryDateUseCase> getPreviousWeekDeliveryDateUseCaseProvider) {
        this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
        this.getPreviousWeekDeliveryDateUseCaseProvider = getPreviousWeekDeliveryDateUseCaseProvider;
    }

    @Override
    public RateRecipeRule get() {
        // Each call fetches both dependencies again and builds a new rule; the factory itself
        // caches nothing.
        return newInstance(getCurrentActiveSubscriptionUseCaseProvider.get(), getPreviousWeekDeliveryDateUseCaseProvider.get());
    }

    public static RateRecipeRule_Factory create(Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider, Provider<GetPreviousWeekDeliveryDateUseCase> getPreviousWeekDeliveryDateUseCaseProvider) {
        return new RateRecipeRule_Factory( getCurrentActiveSubscriptionUseCaseProvider, getPreviousWeekDeliveryDateUseCaseProvider);
    }

    /**
     * Builds the rule directly from already-resolved use cases, bypassing the providers.
     */
    public static RateRecipeRule newInstance(GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase, GetPreviousWeekDeliveryDateUseCase getPreviousWeekDeliveryDateUseCase) {
        return new RateRecipeRule( getCurrentActiveSubscriptionUseCase, getPreviousWeekDeliveryDateUseCase);
    }
}
