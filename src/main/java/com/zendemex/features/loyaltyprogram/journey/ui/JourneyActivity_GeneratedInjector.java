/*
 * Declares the hook through which a JourneyActivity receives its injected dependencies.
 */
package com.zendemex.features.loyaltyprogram.journey.ui;

public interface JourneyActivity_GeneratedInjector {
  void injectJourneyActivity(JourneyActivity journeyActivity);
}
