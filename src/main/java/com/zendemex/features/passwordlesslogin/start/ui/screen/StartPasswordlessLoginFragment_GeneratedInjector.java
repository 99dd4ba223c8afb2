/*
 * Declares the one method through which a StartPasswordlessLoginFragment receives its injected
 * fields.
 */
package com.zendemex.features.passwordlesslogin.start.ui.screen;

public interface StartPasswordlessLoginFragment_GeneratedInjector {
  void injectStartPasswordlessLoginFragment(
      StartPasswordlessLoginFragment startPasswordlessLoginFragment);
}
