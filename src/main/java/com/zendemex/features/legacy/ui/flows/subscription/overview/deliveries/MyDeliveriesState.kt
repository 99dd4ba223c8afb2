/*
 * Mutable holder for edit mode, first editable week and current delivery; every field starts as
 * false or null.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery

class MyDeliveriesState(
    var editMode: Boolean = false,
    private var isMenuViewInterfaceEnabled: Boolean = false,
    var firstEditableWeek: String? = null,
    var currentDelivery: Delivery? = null,
)
