package com.zendemex.features.legacy.features.hmt.ui;

/**
 * Injects the reschedule delivery fragment's presenter.
 */
public interface HmtRescheduleDeliveryFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectHmtRescheduleDeliveryFragment(HmtRescheduleDeliveryFragment Hmt_Reschedule_Delivery_Fragment);
}
