/*
 * Declares one method that receives a CancellationFunnelActivity so that its fields can be
 * injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation;

public interface CancellationFunnelActivity_GeneratedInjector {
  void injectCancellationFunnelActivity(CancellationFunnelActivity cancellationFunnelActivity);
}
