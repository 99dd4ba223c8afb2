/*
 * Supplies PreferenceHeaderMapper objects built from a single StringProvider. get() resolves the
 * provider again on every call and builds a new mapper each time via newInstance. Used on its own,
 * newInstance takes a StringProvider that is already resolved.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceHeaderMapper_Factory implements Factory<PreferenceHeaderMapper> {
    private final Provider<StringProvider> stringProvider;

    public PreferenceHeaderMapper_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public PreferenceHeaderMapper get() {
        return newInstance(stringProvider.get());
    }

    public static PreferenceHeaderMapper_Factory create(Provider<StringProvider> stringProvider) {
        return new PreferenceHeaderMapper_Factory(stringProvider);
    }

    public static PreferenceHeaderMapper newInstance(StringProvider stringProvider) {
        return new PreferenceHeaderMapper(stringProvider);
    }
}
