package com.zendemex.core.deliverystatusinfo.domain.exceptions

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

/**
 * Raised when no delivery status strategy is registered for a delivery date's state.
 */
class DeliveryStatusMissingException(state: DeliveryDate.State) : Exception("No delivery status for state $state")
