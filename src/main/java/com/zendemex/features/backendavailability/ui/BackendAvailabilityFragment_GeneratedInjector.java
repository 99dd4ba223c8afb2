/*
 * Declares a hook for injecting the fields of a BackendAvailabilityFragment instance.
 */
package com.zendemex.features.backendavailability.ui;

public interface BackendAvailabilityFragment_GeneratedInjector {
  void injectBackendAvailabilityFragment(BackendAvailabilityFragment backendAvailabilityFragment);
}
