/*
 * Declares the single call that injects dependencies into an OptOutFragment.
 */
package com.zendemex.features.challengenakedwine.optout.ui;

public interface OptOutFragment_GeneratedInjector {
  void injectOptOutFragment(OptOutFragment optOutFragment);
}
