/*
 * Declares one entry point that receives an AccountSettingsFragment for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.settings;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
