/*
 * Declares one method that receives a PcbdFragment so that its fields can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd;

public interface PcbdFragment_GeneratedInjector {
  void injectPcbdFragment(PcbdFragment pcbdFragment);
}
