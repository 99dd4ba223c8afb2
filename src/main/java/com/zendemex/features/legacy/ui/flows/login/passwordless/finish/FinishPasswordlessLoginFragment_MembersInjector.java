package com.zendemex.features.legacy.ui.flows.login.passwordless.finish;

import dagger.MembersInjector;

/**
 * Writes dependencies straight into fields, so those fields must not be private. Only the static
 * helpers are shown here.
 */
public final class FinishPasswordlessLoginFragment_MembersInjector implements MembersInjector<FinishPasswordlessLoginFragment> {
  public FinishPasswordlessLoginFragment_MembersInjector() {
  }

  public static void injectViewModel(FinishPasswordlessLoginFragment instance,
      FinishPasswordlessLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * A primitive boolean always holds a value, so isDebug reads false until this runs.
   */
  public static void injectIsDebug(FinishPasswordlessLoginFragment instance, boolean isDebug) {
    instance.isDebug = isDebug;
  }
}
