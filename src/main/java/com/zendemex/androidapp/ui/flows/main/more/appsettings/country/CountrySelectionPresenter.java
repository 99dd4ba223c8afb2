/*
 * When a country change finishes, asks the view to relaunch the app and then to close.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.country;

import com.zendemex.legacy.presentation.BasePresenter;

public final class CountrySelectionPresenter extends BasePresenter<CountrySelectionContract.View> {
    public final void onCountryChangeCompleted() {
        CountrySelectionContract.View view = getView();
        if (view != null) {
            view.relaunchApp();
        }
        // The view is fetched again here, so close is skipped if getView() returns null at this
        // point.
        CountrySelectionContract.View view2 = getView();
        if (view2 != null) {
            view2.close();
        }
    }
}
