/*
 * Declares one method that receives a ConfirmPasswordlessLoginFragment so its members can be
 * injected.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui;

public interface ConfirmPasswordlessLoginFragment_GeneratedInjector {
  void injectConfirmPasswordlessLoginFragment(
      ConfirmPasswordlessLoginFragment confirmPasswordlessLoginFragment);
}
