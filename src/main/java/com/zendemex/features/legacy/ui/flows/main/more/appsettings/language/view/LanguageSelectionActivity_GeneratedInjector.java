/*
 * Declares one method that receives a LanguageSelectionActivity so its members can be injected.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.view;

public interface LanguageSelectionActivity_GeneratedInjector {
  void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity);
}
