/*
 * Declares one void method that takes an existing CountrySelectionActivity to inject into in
 * place.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.country;

public interface CountrySelectionActivity_GeneratedInjector {
  void injectCountrySelectionActivity(CountrySelectionActivity countrySelectionActivity);
}
