/*
 * Declares the explore screen's view operations: show one of two recipe displays, or set the
 * toolbar title.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.explore;

import com.zendemex.legacy.presentation.MvpView;

public interface ExploreContract {
    public interface View extends MvpView {
        void showDefaultRecipeArchive();

        void showRecipeBlockingExperiment();

        void setToolbarTitle(String title);
    }
}
