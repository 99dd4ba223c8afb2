/*
 * Raw delivery date entry for an option: an id, a delivery date and a holiday delivery string. All
 * three are nullable, publicly readable and settable only inside the class, with value equality
 * over all three.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class DeliveryDateForOptionRaw {
  var id: String? = null
    private set
  var deliveryDate: String? = null
    private set
  var holidayDelivery: String? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryDateForOptionRaw) return false

    return id == other.id && deliveryDate == other.deliveryDate && holidayDelivery == other.holidayDelivery
  }

  override fun hashCode(): Int {
    // Worked example: id "a" with the other fields null gives 97, then 3007, then 93217, because
    // each null field adds 0 before the next multiply by 31.
    var result = id.hashCode()
    result = 31 * result + deliveryDate.hashCode()
    result = 31 * result + holidayDelivery.hashCode()
    return result
  }

  override fun toString(): String {
    return "DeliveryDateForOptionRaw(id=$id, deliveryDate=$deliveryDate, holidayDelivery=$holidayDelivery)"
  }

}
