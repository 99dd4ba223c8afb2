/*
 * Supplies objects of the nested type RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider,
 * built from a StringProvider. get() resolves the StringProvider and builds a new nested object
 * through newInstance on each call. That nested object is the only input
 * RecipeFavoriteMapper_Factory passes to RecipeFavoriteMapper, so this factory sits one step
 * before it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeFavoriteMapper_RecipeFavoriteAccessibilityProvider_Factory implements Factory<RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider> {
    private final Provider<StringProvider> stringProvider;

    public RecipeFavoriteMapper_RecipeFavoriteAccessibilityProvider_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider get() {
        return newInstance(stringProvider.get());
    }

    public static RecipeFavoriteMapper_RecipeFavoriteAccessibilityProvider_Factory create(Provider<StringProvider> stringProvider) {
        return new RecipeFavoriteMapper_RecipeFavoriteAccessibilityProvider_Factory(stringProvider);
    }

    public static RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider newInstance(StringProvider stringProvider) {
        return new RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider(stringProvider);
    }
}
