/*
 * Declares a one-method contract that accepts a LoginSignUpActivity to inject.
 */
package com.zendemex.features.legacy.ui.flows.login;

public interface LoginSignUpActivity_GeneratedInjector {
  void injectLoginSignUpActivity(LoginSignUpActivity loginSignUpActivity);
}
