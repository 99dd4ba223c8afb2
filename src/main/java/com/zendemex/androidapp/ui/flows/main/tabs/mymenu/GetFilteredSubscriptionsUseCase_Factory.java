/*
 * Produces GetFilteredSubscriptionsUseCase instances from an access token repository provider and
 * a customer subscription repository provider. The providers are stored at construction and only
 * read in get. get takes one value from each, token repository first, and hands both to
 * newInstance, so every get call constructs a new use case.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu;

import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilteredSubscriptionsUseCase_Factory implements Factory<GetFilteredSubscriptionsUseCase> {
    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;
    private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

    public GetFilteredSubscriptionsUseCase_Factory(Provider<AccessTokenRepository> accessTokenRepositoryProvider, Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
        this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public GetFilteredSubscriptionsUseCase get() {
        // Both providers are called on every get, so whether use cases share a repository depends
        // on what those providers return.
        return newInstance(this.accessTokenRepositoryProvider.get(), this.customerSubscriptionRepositoryProvider.get());
    }

    public static GetFilteredSubscriptionsUseCase_Factory create(Provider<AccessTokenRepository> accessTokenRepositoryProvider, Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
        return new GetFilteredSubscriptionsUseCase_Factory(accessTokenRepositoryProvider, customerSubscriptionRepositoryProvider);
    }

    /**
     * Static path that skips providers for callers that already hold both repositories; the
     * argument order must match the use case constructor.
     */
    public static GetFilteredSubscriptionsUseCase newInstance(AccessTokenRepository accessTokenRepository, CustomerSubscriptionRepository customerSubscriptionRepository) {
        return new GetFilteredSubscriptionsUseCase(accessTokenRepository, customerSubscriptionRepository);
    }
}
