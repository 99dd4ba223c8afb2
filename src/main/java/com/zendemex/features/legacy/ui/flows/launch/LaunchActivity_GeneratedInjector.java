/*
 * Declares a one-method contract that accepts a LaunchActivity to inject.
 */
package com.zendemex.features.legacy.ui.flows.launch;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
