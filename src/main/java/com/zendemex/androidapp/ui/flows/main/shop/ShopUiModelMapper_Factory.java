/*
 * Dagger factory for ShopUiModelMapper, whose single dependency is a ProductUtil.
 */
package com.zendemex.androidapp.ui.flows.main.shop;

import com.zendemex.androidapp.util.ProductUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopUiModelMapper_Factory implements Factory<ShopUiModelMapper> {
    private final Provider<ProductUtil> productUtilProvider;

    public ShopUiModelMapper_Factory(Provider<ProductUtil> productUtilProvider) {
        this.productUtilProvider = productUtilProvider;
    }

    @Override
    public ShopUiModelMapper get() {
        // Each call builds a fresh mapper from whatever ProductUtil the provider returns at that
        // moment; the factory keeps no mapper, so sharing depends only on the provider's scope.
        return newInstance(productUtilProvider.get());
    }

    public static ShopUiModelMapper_Factory create(Provider<ProductUtil> productUtilProvider) {
        return new ShopUiModelMapper_Factory(productUtilProvider);
    }

    public static ShopUiModelMapper newInstance(ProductUtil productUtil) {
        return new ShopUiModelMapper(productUtil);
    }
}
