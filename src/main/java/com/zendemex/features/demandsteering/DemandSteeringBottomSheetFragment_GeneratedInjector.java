/*
 * Declares the entry point the component uses to inject a DemandSteeringBottomSheetFragment.
 */
package com.zendemex.features.demandsteering;

public interface DemandSteeringBottomSheetFragment_GeneratedInjector {
  void injectDemandSteeringBottomSheetFragment(
      DemandSteeringBottomSheetFragment demandSteeringBottomSheetFragment);
}
