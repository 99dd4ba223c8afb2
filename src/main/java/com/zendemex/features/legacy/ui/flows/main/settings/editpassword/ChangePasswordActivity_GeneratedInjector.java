/*
 * Declares one entry point that receives a ChangePasswordActivity for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
