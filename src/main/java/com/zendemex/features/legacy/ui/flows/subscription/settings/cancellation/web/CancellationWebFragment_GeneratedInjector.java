/*
 * Declares one method that receives a CancellationWebFragment so that its fields can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web;

public interface CancellationWebFragment_GeneratedInjector {
  void injectCancellationWebFragment(CancellationWebFragment cancellationWebFragment);
}
