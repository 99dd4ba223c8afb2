/*
 * Declares one method through which an implementing component injects the members of a
 * ShopActivity.
 */
package com.zendemex.features.shoplanding.ui;

public interface ShopActivity_GeneratedInjector {
    void injectShopActivity(ShopActivity shopActivity);
}
