package com.zendemex.features.legacy.features.demandsteering.success.ui;

/**
 * Component hook that injects this fragment; its fields stay unset until it has been called.
 */
public interface DemandSteeringSuccessFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectDemandSteeringSuccessFragment(
      DemandSteeringSuccessFragment Demand_Steering_Success_Fragment);
}
