/*
 * Declares one method through which an implementing component injects the members of a
 * ShopLandingFragment.
 */
package com.zendemex.features.shoplanding.ui;

public interface ShopLandingFragment_GeneratedInjector {
    void injectShopLandingFragment(ShopLandingFragment shopLandingFragment);
}
