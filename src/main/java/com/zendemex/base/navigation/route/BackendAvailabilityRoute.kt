/*
 * Equality, hash and text form depend only on containerId. It starts at 0, and only code inside
 * this class can change it.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

class BackendAvailabilityRoute : Route {
  var containerId: Int = 0
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackendAvailabilityRoute) return false
    return containerId == other.containerId
  }

  override fun hashCode(): Int = containerId.hashCode()

  override fun toString(): String = "BackendAvailabilityRoute(containerId=$containerId)"
}
