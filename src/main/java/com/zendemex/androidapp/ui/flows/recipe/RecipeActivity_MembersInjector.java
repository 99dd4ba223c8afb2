/*
 * Assigns RecipeActivity's injectable fields one at a time; each static method writes one
 * dependency straight into the instance, so those fields cannot be private and the activity must
 * exist before any method runs.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.SystemHelper;
import com.zendemex.tracking.ScreenNameTracker;

public final class RecipeActivity_MembersInjector {
    /**
     * No check is made on the value; whatever is passed, null included, is stored as is.
     */
    public static void injectPresenter(RecipeActivity instance, RecipePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTrackingHelper(RecipeActivity instance, ScreenNameTracker trackingHelper) {
        instance.trackingHelper = trackingHelper;
    }

    public static void injectSystemHelper(RecipeActivity instance, SystemHelper systemHelper) {
        instance.systemHelper = systemHelper;
    }

    public static void injectImageLoader(RecipeActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectStringProvider(RecipeActivity instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
