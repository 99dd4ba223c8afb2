/*
 * Product family with a publicly readable handle and a private tags list, compared and hashed on
 * both fields.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class DeliveryDateProductFamilyRaw {
  var handle: String? = null
    private set
  private var tags: List<String>? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryDateProductFamilyRaw) return false

    return handle == other.handle && tags == other.tags
  }

  override fun hashCode(): Int {
    var result = handle.hashCode()
    // A null tags list contributes 0. A non-null list hashes its elements in order, so the same
    // tags in a different order give a different hash and compare unequal.
    result = 31 * result + tags.hashCode()
    return result
  }

  override fun toString(): String {
    return "DeliveryDateProductFamilyRaw(handle=$handle, tags=$tags)"
  }

}
