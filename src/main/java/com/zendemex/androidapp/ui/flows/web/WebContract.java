/*
 * Lists what the web screen must do for its caller: switch between progress, no-internet and
 * default states, open URIs or next screens, load a URL tagged with a campaign, and manage
 * JavaScript bridges and scripts.
 */
package com.zendemex.androidapp.ui.flows.web;

import com.zendemex.androidapp.deeplink.usecase.NextScreen;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface WebContract {
    /**
     * Screen contract for the web flow; isNoInternetConnectionShown lets callers check which state is
     * currently showing.
     */
    public interface View extends UIView {
    	void showProgress();

    	void hideProgress();

    	void showNoInternetState();

    	void showDefaultState();

    	void openUriWithViewIntent(String uri);

    	void openNextScreen(NextScreen nextScreen);

    	String getUrl();

    	void showDataFromUrl(String url, String utmCampaign);

    	/**
    	 * Bridges are registered by name, so removal needs the same name that was added.
    	 */
    	void addJavaScriptInterface(String name);

    	void removeJavaScriptInterface(String name);

    	void runJavaScript(String scriptCode);

    	boolean isNoInternetConnectionShown();
    }
}
