/*
 * Produces BetweenCutoffAndDeliveryRule objects from the same two dependencies that
 * BeforeCutOffRule_Factory takes: a DateTimeUtils and a current-active-subscription use case. The
 * providers are stored by create or the constructor. get resolves DateTimeUtils, then the use
 * case, and forwards them to newInstance, which calls the rule's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetweenCutoffAndDeliveryRule_Factory implements Factory<BetweenCutoffAndDeliveryRule> {
    private final Provider<DateTimeUtils> dateTimeUtilsProvider;

    private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

    /**
     * Only stores references; no provider is called yet.
     */
    public BetweenCutoffAndDeliveryRule_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
    }

    @Override
    public BetweenCutoffAndDeliveryRule get() {
        // Nothing is cached here: each get call yields a new rule object from newInstance, built
        // with whatever the providers return.
        return newInstance(dateTimeUtilsProvider.get(), getCurrentActiveSubscriptionUseCaseProvider.get());
    }

    public static BetweenCutoffAndDeliveryRule_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
        return new BetweenCutoffAndDeliveryRule_Factory( dateTimeUtilsProvider, getCurrentActiveSubscriptionUseCaseProvider);
    }

    public static BetweenCutoffAndDeliveryRule newInstance(DateTimeUtils dateTimeUtils, GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase) {
        return new BetweenCutoffAndDeliveryRule( dateTimeUtils, getCurrentActiveSubscriptionUseCase);
    }
}
