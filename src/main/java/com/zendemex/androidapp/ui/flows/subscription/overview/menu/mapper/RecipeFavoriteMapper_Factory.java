/*
 * Supplies RecipeFavoriteMapper objects whose single dependency is the nested
 * RecipeFavoriteAccessibilityProvider type. get() resolves that dependency and passes it to
 * newInstance, giving a new mapper on each call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeFavoriteMapper_Factory implements Factory<RecipeFavoriteMapper> {
    /**
     * The nested RecipeFavoriteAccessibilityProvider is the value injected here, wrapped in a
     * javax.inject.Provider. Its own factory in this package builds it from a StringProvider.
     */
    private final Provider<RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider> accessibilityProvider;

    public RecipeFavoriteMapper_Factory(Provider<RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider> accessibilityProvider) {
        this.accessibilityProvider = accessibilityProvider;
    }

    @Override
    public RecipeFavoriteMapper get() {
        return newInstance(accessibilityProvider.get());
    }

    public static RecipeFavoriteMapper_Factory create(Provider<RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider> accessibilityProvider) {
        return new RecipeFavoriteMapper_Factory(accessibilityProvider);
    }

    public static RecipeFavoriteMapper newInstance(RecipeFavoriteMapper.RecipeFavoriteAccessibilityProvider accessibilityProvider) {
        return new RecipeFavoriteMapper(accessibilityProvider);
    }
}
