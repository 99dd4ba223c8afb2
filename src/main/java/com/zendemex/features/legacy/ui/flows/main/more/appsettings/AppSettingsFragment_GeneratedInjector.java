/*
 * Declares one void method that takes an existing AppSettingsFragment to inject into in place.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

public interface AppSettingsFragment_GeneratedInjector {
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
