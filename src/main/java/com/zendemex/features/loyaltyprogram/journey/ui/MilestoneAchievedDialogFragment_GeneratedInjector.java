/*
 * Declares the hook through which a MilestoneAchievedDialogFragment receives its injected
 * dependencies.
 */
package com.zendemex.features.loyaltyprogram.journey.ui;

public interface MilestoneAchievedDialogFragment_GeneratedInjector {
  void injectMilestoneAchievedDialogFragment(MilestoneAchievedDialogFragment milestoneAchievedDialogFragment);
}
