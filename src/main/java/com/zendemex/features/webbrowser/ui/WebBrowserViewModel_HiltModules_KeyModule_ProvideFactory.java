/*
 * Exposes the WebBrowserViewModel key string as a Dagger Factory. The factory is shared as a
 * single, lazily created instance.
 */
package com.zendemex.features.webbrowser.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the value in a non-null check; because the value is a literal, the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(WebBrowserViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and class
   * initialization guarantees that creation happens once.
   */
  private static final class InstanceHolder {
    private static final WebBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
