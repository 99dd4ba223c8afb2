/*
 * Hands a supplied ExplorePresenter to an ExploreFragment by writing its presenter field directly.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.explore;

public final class ExploreFragment_MembersInjector {
    public static void injectPresenter(ExploreFragment instance, ExplorePresenter presenter) {
        instance.presenter = presenter;
    }
}
