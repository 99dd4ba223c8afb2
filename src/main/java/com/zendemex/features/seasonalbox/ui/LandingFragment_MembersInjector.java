package com.zendemex.features.seasonalbox.ui;

import com.zendemex.features.seasonalbox.ui.delegate.LandingMiddlewareDelegate;
import com.zendemex.features.seasonalbox.ui.reducer.LandingReducer;

import dagger.MembersInjector;

/**
 * Static setters that write injected dependencies into LandingFragment's non-private fields.
 */
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
    /**
     * Assigns directly, so the fragment's reducer field must stay visible to this package.
     */
    public static void injectReducer(LandingFragment instance, LandingReducer reducer) {
        instance.reducer = reducer;
    }

    public static void injectMiddlewareDelegate(LandingFragment instance,
            LandingMiddlewareDelegate middlewareDelegate) {
        instance.middlewareDelegate = middlewareDelegate;
    }
}
