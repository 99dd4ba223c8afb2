/*
 * Declares the entry point the component uses to inject a PositiveReinforcementFragment.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui;

public interface PositiveReinforcementFragment_GeneratedInjector {
  void injectPositiveReinforcementFragment(PositiveReinforcementFragment positiveReinforcementFragment);
}
