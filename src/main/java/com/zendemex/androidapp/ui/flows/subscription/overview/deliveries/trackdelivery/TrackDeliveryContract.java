/*
 * Declares a delivery tracking view: populate from one UI model, open a web page with a title,
 * show an error, or close.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery;

import com.zendemex.legacy.presentation.MvpView;

public interface TrackDeliveryContract {
    public abstract interface View extends MvpView
    {
    	public abstract void populateView(TrackDeliveryUiModel uiModel);

    	public abstract void openWebView(String url, String title);

    	public abstract void showError(String message);

    	public abstract void close();
    }
}
