/*
 * Single-method callback through which each WebViewAction is delivered to a listener.
 */
package com.zendemex.androidapp.ui.flows.web.view.client;

public interface MobileWebViewActionInterface {
	void onMobileActionEventReceived(WebViewAction action);
}
