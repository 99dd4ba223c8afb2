/*
 * Writes dependencies straight into a MyMenuFragment's fields through static setters, one field
 * per method, with no checks on the values passed. Nothing here orders the calls or requires all
 * of them. Each field keeps its prior value until its setter runs, so fragment code that reads
 * these fields must run after injection.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.BasketPresenter;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityFeatureDiscoveryDisplayHandler;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.AccessibilityHelper;

import dagger.android.AndroidInjector;

public final class MyMenuFragment_MembersInjector {
    /**
     * Stores an AndroidInjector<Object>, which accepts objects of any type, in
     * childFragmentInjector.
     */
    public static void injectChildFragmentInjector(MyMenuFragment instance, AndroidInjector<Object> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }

    /**
     * Direct field writes need the fragment's fields to be visible in this package, so making them
     * private would break these setters.
     */
    public static void injectImageLoader(MyMenuFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The presenter is assigned as given, so a null argument leaves the field null.
     */
    public static void injectMyMenuPresenter(MyMenuFragment instance, MyMenuPresenter myMenuPresenter) {
        instance.myMenuPresenter = myMenuPresenter;
    }

    public static void injectBasketPresenter(MyMenuFragment instance, BasketPresenter basketPresenter) {
        instance.basketPresenter = basketPresenter;
    }

    public static void injectTooltipDisplayHandler(MyMenuFragment instance,
            MyMenuTooltipDisplayHandler tooltipDisplayHandler) {
        instance.tooltipDisplayHandler = tooltipDisplayHandler;
    }

    public static void injectModularityFeatureDiscoveryDisplayHandler(MyMenuFragment instance,
            ModularityFeatureDiscoveryDisplayHandler modularityFeatureDiscoveryDisplayHandler) {
        instance.modularityFeatureDiscoveryDisplayHandler = modularityFeatureDiscoveryDisplayHandler;
    }

    public static void injectStringProvider(MyMenuFragment instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectAccessibilityHelper(MyMenuFragment instance,
            AccessibilityHelper accessibilityHelper) {
        instance.accessibilityHelper = accessibilityHelper;
    }
}
