/*
 * Declares one void method that accepts a PlanSettingsFragment to inject, and carries no state.
 */
package com.zendemex.features.plansettings.presentation;

public interface PlanSettingsFragment_GeneratedInjector {
  void injectPlanSettingsFragment(PlanSettingsFragment planSettingsFragment);
}
