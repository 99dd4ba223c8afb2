/*
 * Creates ShouldShowBasketTaxDisclaimer objects from three providers: the configuration
 * repository, the universal toggle and the subscription use case. get() resolves all three each
 * time it runs and forwards them through newInstance, which is the only place this file calls the
 * constructor. A change to that constructor's signature therefore needs matching edits in get,
 * create and newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowBasketTaxDisclaimer_Factory implements Factory<ShouldShowBasketTaxDisclaimer> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;
    private final Provider<UniversalToggle> universalToggleProvider;

    /**
     * Argument order is configuration, toggle, subscription, which differs from the alphabetical
     * field order above. Each argument is a provider of a different type, so assigning one to the
     * wrong field would not compile, but create must keep this same order.
     */
    public ShouldShowBasketTaxDisclaimer_Factory(Provider<ConfigurationRepository> provider, Provider<UniversalToggle> provider2, Provider<GetSubscriptionUseCase> provider3) {
        this.configurationRepositoryProvider = provider;
        this.universalToggleProvider = provider2;
        this.getSubscriptionUseCaseProvider = provider3;
    }

    @Override
    public ShouldShowBasketTaxDisclaimer get() {
        return newInstance(this.configurationRepositoryProvider.get(), this.universalToggleProvider.get(), this.getSubscriptionUseCaseProvider.get());
    }

    public static ShouldShowBasketTaxDisclaimer_Factory create(Provider<ConfigurationRepository> provider, Provider<UniversalToggle> provider2, Provider<GetSubscriptionUseCase> provider3) {
        return new ShouldShowBasketTaxDisclaimer_Factory(provider, provider2, provider3);
    }

    public static ShouldShowBasketTaxDisclaimer newInstance(ConfigurationRepository configurationRepository, UniversalToggle universalToggle, GetSubscriptionUseCase getSubscriptionUseCase) {
        return new ShouldShowBasketTaxDisclaimer(configurationRepository, universalToggle, getSubscriptionUseCase);
    }
}
