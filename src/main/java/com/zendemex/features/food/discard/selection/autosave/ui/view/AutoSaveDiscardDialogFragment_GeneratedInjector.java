/*
 * Declares the single method a component calls to inject an AutoSaveDiscardDialogFragment.
 */
package com.zendemex.features.food.discard.selection.autosave.ui.view;

public interface AutoSaveDiscardDialogFragment_GeneratedInjector {
  void injectAutoSaveDiscardDialogFragment(AutoSaveDiscardDialogFragment autoSaveDiscardDialogFragment);
}
