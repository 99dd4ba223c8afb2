/*
 * Produces BeforeCutOffRule objects from a DateTimeUtils and a use case for the current active
 * subscription, each coming from a Provider stored at construction. get resolves both in that
 * order and forwards them to newInstance, which calls the rule constructor. create simply wraps
 * the providers in a new factory.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeforeCutOffRule_Factory implements Factory<BeforeCutOffRule> {
    private final Provider<DateTimeUtils> dateTimeUtilsProvider;

    private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

    public BeforeCutOffRule_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
    }

    @Override
    public BeforeCutOffRule get() {
        // Both providers are consulted on every call, so this factory keeps no rule of its own
        // between calls.
        return newInstance(dateTimeUtilsProvider.get(), getCurrentActiveSubscriptionUseCaseProvider.get());
    }

    public static BeforeCutOffRule_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
        return new BeforeCutOffRule_Factory( dateTimeUtilsProvider, getCurrentActiveSubscriptionUseCaseProvider);
    }

    /**
     * Usable directly when both dependencies are already at hand.
     */
    public static BeforeCutOffRule newInstance(DateTimeUtils dateTimeUtils, GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase) {
        return new BeforeCutOffRule( dateTimeUtils, getCurrentActiveSubscriptionUseCase);
    }
}
