/*
 * Decides whether an addon gets modularity data, from a feature flag, the addon's selection and
 * the delivery status.
 */
package com.zendemex.domain.menu.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.modularity.AddonModularityData
import com.zendemex.domain.menu.model.ModularAddon

class AddonModularityDataMapper {
    /**
     * Returns null when modularity is off or the addon is null. It also returns null for an
     * unselected addon once the delivery is DELIVERED.
     */
    fun apply(
        addon: ModularAddon?,
        isAddonModularityEnabled: Boolean,
        position: Int,
        deliveryStatus: DeliveryDate.Status
    ): AddonModularityData? =
        if (
            isAddonModularityEnabled &&
            addon != null &&
            (addon.isSelected || deliveryStatus != DeliveryDate.Status.DELIVERED)
        ) {
            // Removal is offered only while the status is RUNNING, even though other non-delivered
            // statuses still produce data.
            AddonModularityData(
                addon,
                isRemoveEnabled = deliveryStatus == DeliveryDate.Status.RUNNING,
                addonPosition = position
            )
        } else {
            null
        }
}
