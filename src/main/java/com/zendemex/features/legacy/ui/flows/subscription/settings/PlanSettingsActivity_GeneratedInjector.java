/*
 * Declares one method that receives a PlanSettingsActivity so that its fields can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings;

public interface PlanSettingsActivity_GeneratedInjector {
  void injectPlanSettingsActivity(PlanSettingsActivity planSettingsActivity);
}
