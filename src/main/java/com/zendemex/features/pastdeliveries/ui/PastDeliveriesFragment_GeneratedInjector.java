/*
 * Declares the one method through which a PastDeliveriesFragment receives its injected fields.
 */
package com.zendemex.features.pastdeliveries.ui;

public interface PastDeliveriesFragment_GeneratedInjector {
  void injectPastDeliveriesFragment(PastDeliveriesFragment pastDeliveriesFragment);
}
