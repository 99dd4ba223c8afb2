/*
 * Sets ShopLandingFragment's viewModel field to the given ShopLandingViewModel by direct
 * assignment.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing;

public final class ShopLandingFragment_MembersInjector {
    public static void injectViewModel(ShopLandingFragment instance, ShopLandingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
