/*
 * Builds BasketPresenter instances for Dagger from three stored providers: the basket info use
 * case, the basket mapper and the string provider. Each get() asks every provider for a value and
 * passes them to newInstance in that order. The factory keeps no other state, so whether get()
 * hands out shared or new dependencies depends on how those providers are scoped.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper.BasketMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
    private final Provider<BasketMapper> basketMapperProvider;
    private final Provider<GetBasketInfoUseCase> getBasketInfoUseCaseProvider;
    private final Provider<StringProvider> stringProvider;

    /**
     * The constructor parameter order differs from the field declaration order, so callers must
     * pass the use case provider first, then the mapper, then strings.
     */
    public BasketPresenter_Factory(Provider<GetBasketInfoUseCase> provider, Provider<BasketMapper> provider2, Provider<StringProvider> provider3) {
        this.getBasketInfoUseCaseProvider = provider;
        this.basketMapperProvider = provider2;
        this.stringProvider = provider3;
    }

    @Override
    public BasketPresenter get() {
        return newInstance(this.getBasketInfoUseCaseProvider.get(), this.basketMapperProvider.get(), this.stringProvider.get());
    }

    public static BasketPresenter_Factory create(Provider<GetBasketInfoUseCase> provider, Provider<BasketMapper> provider2, Provider<StringProvider> provider3) {
        return new BasketPresenter_Factory(provider, provider2, provider3);
    }

    public static BasketPresenter newInstance(GetBasketInfoUseCase getBasketInfoUseCase, BasketMapper basketMapper, StringProvider stringProvider) {
        return new BasketPresenter(getBasketInfoUseCase, basketMapper, stringProvider);
    }
}
