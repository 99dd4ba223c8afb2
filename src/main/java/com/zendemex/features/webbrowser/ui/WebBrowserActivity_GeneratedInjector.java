/*
 * Declares one method through which an implementing component injects the members of a
 * WebBrowserActivity.
 */
package com.zendemex.features.webbrowser.ui;

public interface WebBrowserActivity_GeneratedInjector {
    void injectWebBrowserActivity(WebBrowserActivity webBrowserActivity);
}
