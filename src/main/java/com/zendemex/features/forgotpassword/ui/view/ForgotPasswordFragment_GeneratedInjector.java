/*
 * Declares the one method an injector component uses to fill a ForgotPasswordFragment's fields.
 */
package com.zendemex.features.forgotpassword.ui.view;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
