/*
 * Supplies MenuSortingPillUiModelMapper objects whose only dependency is a StringProvider. The
 * factory holds the provider and resolves it on each get(), building a new mapper per call through
 * newInstance. create is a static alias for the constructor, and newInstance also accepts a
 * StringProvider that is already resolved.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSortingPillUiModelMapper_Factory implements Factory<MenuSortingPillUiModelMapper> {
    private final Provider<StringProvider> stringProvider;

    public MenuSortingPillUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public MenuSortingPillUiModelMapper get() {
        return newInstance(stringProvider.get());
    }

    public static MenuSortingPillUiModelMapper_Factory create(Provider<StringProvider> stringProvider) {
        return new MenuSortingPillUiModelMapper_Factory(stringProvider);
    }

    public static MenuSortingPillUiModelMapper newInstance(StringProvider stringProvider) {
        return new MenuSortingPillUiModelMapper(stringProvider);
    }
}
