/*
 * Declares the one method through which a PasswordlessLoginErrorFragment receives its injected
 * fields.
 */
package com.zendemex.features.passwordlesslogin.error.ui.screen;

public interface PasswordlessLoginErrorFragment_GeneratedInjector {
  void injectPasswordlessLoginErrorFragment(
      PasswordlessLoginErrorFragment passwordlessLoginErrorFragment);
}
