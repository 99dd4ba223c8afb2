/*
 * Declares a one-method contract that accepts a LoginSignupWithEmailFragment to inject.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail;

public interface LoginSignupWithEmailFragment_GeneratedInjector {
  void injectLoginSignupWithEmailFragment(LoginSignupWithEmailFragment loginSignupWithEmailFragment);
}
