/*
 * Builds a patch body that nests a DeliveryPatch in a private delivery field. The constructor's
 * state argument becomes the inner object's status. Equality and hashing of the outer object defer
 * entirely to the inner one.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class DeliveryDatePatch(id: String, state: DeliveryDateRaw.StatusRaw?, deliveryDate: String) {
  private val delivery = DeliveryPatch(id, state, deliveryDate)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryDatePatch) return false
    return this.delivery == other.delivery
  }

  override fun hashCode(): Int {
    return delivery.hashCode()
  }

  class DeliveryPatch(
    private val id: String,
    private val status: DeliveryDateRaw.StatusRaw?,
    private val deliveryDate: String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeliveryPatch) return false

      return (id == other.id && status == other.status && deliveryDate == other.deliveryDate)
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      // status is the only nullable field here, so a null status adds 0 to the hash. equals still
      // tells a null status apart from a non-null one.
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + deliveryDate.hashCode()
      return result
    }

    override fun toString(): String {
      return "DeliveryPatch(id=$id, status=$status, deliveryDate=$deliveryDate)"
    }
  }
}
