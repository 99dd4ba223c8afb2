/*
 * Declares a one-method contract that accepts an EndpointSelectionDialogFragment to inject.
 */
package com.zendemex.features.legacy.ui.flows.base.endpoint;

public interface EndpointSelectionDialogFragment_GeneratedInjector {
  void injectEndpointSelectionDialogFragment(EndpointSelectionDialogFragment endpointSelectionDialogFragment);
}
