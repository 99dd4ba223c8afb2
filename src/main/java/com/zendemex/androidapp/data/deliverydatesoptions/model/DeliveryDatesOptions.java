/*
 * Holds one delivery date with its list of delivery options. Neither field is set in this class,
 * so both getters return null until something outside assigns them.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.model;

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateForOption;

import java.util.List;

public final class DeliveryDatesOptions {
  private DeliveryDateForOption deliveryDate;

  private List<DeliveryDateOption> deliveryOptions;

  public final DeliveryDateForOption getDeliveryDate() {
    return this.deliveryDate;
  }

  /**
   * Returns the stored list itself, not a copy, so changes by a caller are visible to every other
   * holder.
   */
  public final List<DeliveryDateOption> getDeliveryOptions() {
    return this.deliveryOptions;
  }
}
