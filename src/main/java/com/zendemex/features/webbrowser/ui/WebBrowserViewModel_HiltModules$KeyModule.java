/*
 * Returns the fully qualified WebBrowserViewModel class name as a String key.
 */
package com.zendemex.features.webbrowser.ui;

public final class WebBrowserViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.webbrowser.ui.WebBrowserViewModel";
  }
}
