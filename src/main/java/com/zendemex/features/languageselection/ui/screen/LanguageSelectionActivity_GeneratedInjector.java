/*
 * Contract through which a component injects dependencies into a LanguageSelectionActivity.
 */
package com.zendemex.features.languageselection.ui.screen;

public interface LanguageSelectionActivity_GeneratedInjector {
  void injectLanguageSelectionActivity(LanguageSelectionActivity unsafeCastedLanguageSelection);
}
