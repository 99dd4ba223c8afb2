/*
 * Declares one void method accepting a CookedMealsFragment so that an implementing component can
 * inject it.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals;

public interface CookedMealsFragment_GeneratedInjector {
  void injectCookedMealsFragment(CookedMealsFragment cookedMealsFragment);
}
