/*
 * Declares the one method through which a ConfirmPasswordlessLoginFragment receives its debug
 * flag, reducer and middleware delegate.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.screen;

public interface ConfirmPasswordlessLoginFragment_GeneratedInjector {
  void injectConfirmPasswordlessLoginFragment(
      ConfirmPasswordlessLoginFragment confirmPasswordlessLoginFragment);
}
