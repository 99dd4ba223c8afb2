/*
 * Declares the hook a component calls to inject a TimersDialogFragment.
 */
package com.zendemex.food.cookingsteps.timers;

public interface TimersDialogFragment_GeneratedInjector {
  void injectTimersDialogFragment(TimersDialogFragment timersDialogFragment);
}
