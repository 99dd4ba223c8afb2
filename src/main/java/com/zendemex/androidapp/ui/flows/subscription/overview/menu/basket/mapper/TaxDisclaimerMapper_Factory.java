/*
 * Creates TaxDisclaimerMapper instances from a StringProvider provider, resolving it on every
 * get() and passing it to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxDisclaimerMapper_Factory implements Factory<TaxDisclaimerMapper> {
    private final Provider<StringProvider> stringProvider;

    public TaxDisclaimerMapper_Factory(Provider<StringProvider> provider) {
        this.stringProvider = provider;
    }

    @Override
    public TaxDisclaimerMapper get() {
        return newInstance(this.stringProvider.get());
    }

    public static TaxDisclaimerMapper_Factory create(Provider<StringProvider> provider) {
        return new TaxDisclaimerMapper_Factory(provider);
    }

    /**
     * get() uses this static entry point, and callers that already hold a StringProvider can also
     * use it to skip the provider wrapper.
     */
    public static TaxDisclaimerMapper newInstance(StringProvider stringProvider) {
        return new TaxDisclaimerMapper(stringProvider);
    }
}
