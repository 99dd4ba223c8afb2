/*
 * Declares a single entry point that takes an UltimateUnpauseChangeDeliveryDateFragment and
 * performs member injection on it.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui;

public interface UltimateUnpauseChangeDeliveryDateFragment_GeneratedInjector {
  void injectUltimateUnpauseChangeDeliveryDateFragment(
      UltimateUnpauseChangeDeliveryDateFragment ultimateUnpauseChangeDeliveryDateFragment);
}
