/*
 * Three statuses for a no-delivery case: paused, donated or invalid.
 */
package com.zendemex.domain.menu.noDelivery.model;

public enum NoDeliveryStatus {
  PAUSED, DONATED, INVALID;
}
