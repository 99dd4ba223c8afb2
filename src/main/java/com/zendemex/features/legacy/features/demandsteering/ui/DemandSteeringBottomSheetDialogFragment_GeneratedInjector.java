/*
 * Declares the single method through which a DemandSteeringBottomSheetDialogFragment is passed in
 * to have its fields injected.
 */
package com.zendemex.features.legacy.features.demandsteering.ui;

public interface DemandSteeringBottomSheetDialogFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectDemandSteeringBottomSheetDialogFragment(
      DemandSteeringBottomSheetDialogFragment Demand_Steering_Bottom_Sheet_Dialog_Fragment);
}
