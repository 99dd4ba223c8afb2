/*
 * Declares a hook for injecting the fields of a CustomizationDrawerFragment instance.
 */
package com.zendemex.feature.food.customizationdrawer.ui;

public interface CustomizationDrawerFragment_GeneratedInjector {
  void injectCustomizationDrawerFragment(CustomizationDrawerFragment customizationDrawerFragment);
}
