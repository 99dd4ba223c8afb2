/*
 * Declares one void method that takes an existing MainActivity to inject into in place.
 */
package com.zendemex.features.legacy.ui.flows.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
