/*
 * Declares the one method a component calls to inject an AutoSaveOnboardDialogFragment.
 */
package com.zendemex.features.food.autosave.onboarding.ui.view;

public interface AutoSaveOnboardDialogFragment_GeneratedInjector {
  void injectAutoSaveOnboardDialogFragment(AutoSaveOnboardDialogFragment autoSaveOnboardDialogFragment);
}
