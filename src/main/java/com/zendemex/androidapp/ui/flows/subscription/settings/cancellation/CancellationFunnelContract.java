/*
 * Declares a view with one job: opening a cancellation web view at a URL with a title.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation;

import com.zendemex.legacy.presentation.MvpView;

public interface CancellationFunnelContract {
    public interface View extends MvpView {
      void openCancellationWebView(String url, String title);
    }
}
