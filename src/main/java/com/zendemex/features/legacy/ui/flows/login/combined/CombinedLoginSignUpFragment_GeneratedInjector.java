/*
 * Declares a one-method contract that accepts a CombinedLoginSignUpFragment to inject.
 */
package com.zendemex.features.legacy.ui.flows.login.combined;

public interface CombinedLoginSignUpFragment_GeneratedInjector {
  void injectCombinedLoginSignUpFragment(CombinedLoginSignUpFragment combinedLoginSignUpFragment);
}
