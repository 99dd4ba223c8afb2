/*
 * Declares one void method that takes a TimersDialogFragment for field injection.
 */
package com.zendemex.features.legacy.ui.flows.recipe.timers;

public interface TimersDialogFragment_GeneratedInjector {
  void injectTimersDialogFragment(TimersDialogFragment timersDialogFragment);
}
