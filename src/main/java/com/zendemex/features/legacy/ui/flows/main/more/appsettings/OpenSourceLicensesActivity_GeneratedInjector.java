/*
 * Declares one void method that takes an existing OpenSourceLicensesActivity to inject into in
 * place.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings;

public interface OpenSourceLicensesActivity_GeneratedInjector {
  void injectOpenSourceLicensesActivity(OpenSourceLicensesActivity openSourceLicensesActivity);
}
