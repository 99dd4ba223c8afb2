/*
 * Declares one entry point that receives a DataTrackingActivity for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.datatracking;

public interface DataTrackingActivity_GeneratedInjector {
  void injectDataTrackingActivity(DataTrackingActivity dataTrackingActivity);
}
