/*
 * Exposes the view-model key string as a Factory: get() and the static provide() both return the
 * key module's string after a non-null check.
 */
package com.zendemex.features.loyaltyprogram.journey.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MilestoneAchievedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MilestoneAchievedViewModel_HiltModules$KeyModule.provide());
  }
}
