/*
 * Declares one entry point that receives a ChangePasswordFragment for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
