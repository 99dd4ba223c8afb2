/*
 * Declares the single method through which a DemandSteeringChangeDeliveryDateFragment is passed in
 * to have its injectable fields set.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui;

public interface DemandSteeringChangeDeliveryDateFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectDemandSteeringChangeDeliveryDateFragment(
      DemandSteeringChangeDeliveryDateFragment Demand_Steering_Change_Delivery_Date_Fragment);
}
