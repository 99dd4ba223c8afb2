/*
 * Supplies the fully qualified class name of MilestoneAchievedViewModel as a fixed string key.
 */
package com.zendemex.features.loyaltyprogram.journey.ui;

public final class MilestoneAchievedViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedViewModel";
  }
}
