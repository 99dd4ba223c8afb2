/*
 * Declares the single hook a component uses to inject a NutritionalCardActivity.
 */
package com.zendemex.features.food.nutritionalcard.ui.view;

public interface NutritionalCardActivity_GeneratedInjector {
  void injectNutritionalCardActivity(NutritionalCardActivity nutritionalCardActivity);
}
