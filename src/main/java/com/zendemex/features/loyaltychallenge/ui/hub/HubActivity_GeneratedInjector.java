/*
 * Declares the one entry point that injects the dependencies of a given HubActivity.
 */
package com.zendemex.features.loyaltychallenge.ui.hub;

public interface HubActivity_GeneratedInjector {
  void injectHubActivity(HubActivity activity);
}
