/*
 * Declares the one method through which a component injects a NutritionalCardErrorDialogFragment.
 */
package com.zendemex.features.food.nutritionalcard.ui.view.dialog;

public interface NutritionalCardErrorDialogFragment_GeneratedInjector {
  void injectNutritionalCardErrorDialogFragment(NutritionalCardErrorDialogFragment nutritionalCardErrorDialogFragment);
}
