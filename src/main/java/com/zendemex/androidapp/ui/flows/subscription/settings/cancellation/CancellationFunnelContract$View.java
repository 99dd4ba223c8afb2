package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation;

import com.zendemex.legacy.presentation.MvpView;

/**
 * A view of the cancellation funnel; it declares a single callback that opens a web view with a
 * URL and a title.
 */
public interface CancellationFunnelContract$View extends MvpView {
  void openCancellationWebView(String url, String title);
}
