package com.zendemex.features.legacy.features.demandsteering.warning.ui;

/**
 * Injects the warning fragment's members before it uses them.
 */
public interface DemandSteeringWarningFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectDemandSteeringWarningFragment(
      DemandSteeringWarningFragment Demand_Steering_Warning_Fragment);
}
