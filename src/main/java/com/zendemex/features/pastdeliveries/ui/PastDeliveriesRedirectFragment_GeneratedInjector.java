/*
 * Declares the one method through which a PastDeliveriesRedirectFragment receives its injected
 * fields.
 */
package com.zendemex.features.pastdeliveries.ui;

public interface PastDeliveriesRedirectFragment_GeneratedInjector {
  void injectPastDeliveriesRedirectFragment(PastDeliveriesRedirectFragment pastDeliveriesRedirectFragment);
}
