/*
 * Declares one void method that takes an existing FinishPasswordlessLoginFragment, so any
 * injection acts on that instance in place.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish;

public interface FinishPasswordlessLoginFragment_GeneratedInjector {
  void injectFinishPasswordlessLoginFragment(FinishPasswordlessLoginFragment finishPasswordlessLoginFragment);
}
