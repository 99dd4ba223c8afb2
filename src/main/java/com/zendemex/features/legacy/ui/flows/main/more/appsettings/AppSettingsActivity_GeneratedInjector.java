/*
 * Declares one void method that takes an existing AppSettingsActivity to inject into in place.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

public interface AppSettingsActivity_GeneratedInjector {
  void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity);
}
