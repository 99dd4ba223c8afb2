/*
 * Declares the single method through which a DemandSteeringPermanentSwitchFragment is passed in so
 * its injectable fields get set.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui;

public interface DemandSteeringPermanentSwitchFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectDemandSteeringPermanentSwitchFragment(
      DemandSteeringPermanentSwitchFragment Demand_Steering_Permanent_Switch_Fragment);
}
