/*
 * Drives the app settings view. Once attached, it calls showVersionInfo with false, and it
 * forwards the open source licenses click to the view.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings;

import com.zendemex.legacy.presentation.BasePresenter;

public final class AppSettingsPresenter extends BasePresenter<AppSettingsContract.View> {
    @Override
    protected void onPostAttach() {
        super.onPostAttach();
        loadData();
    }

    private final void loadData() {
        AppSettingsContract.View view = getView();
        // Every view call in this class is skipped when getView() returns null, so a call made
        // with no view attached does nothing.
        if (view != null) {
            view.showVersionInfo(false);
        }
    }

    public final void onOpenSourceLicensesClick() {
        AppSettingsContract.View view = getView();
        if (view != null) {
            view.openOpenSourceLicenses();
        }
    }
}
