/*
 * One shared deep-link destination object; the private constructor prevents any other instance.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models;

public final class ShopScreen extends DeepLinkActivityDestination {
    public static final ShopScreen INSTANCE = new ShopScreen();

    private ShopScreen() {
        super(null);
    }
}
