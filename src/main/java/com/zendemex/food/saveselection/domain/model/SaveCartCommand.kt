/*
 * Describes what a cart save should do: either nothing, or save one week's selection. A save
 * carries the customer info, the chosen courses and addons, and the SKU of the product.
 */
package com.zendemex.food.saveselection.domain.model

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.food.menu.api.WeekId

public sealed interface SaveCartCommand {
    /**
     * Chosen when no save should be sent, so it carries no data.
     */
    public data object DoNothing : SaveCartCommand

    public data class SaveSelection(
        public val weekId: WeekId,
        public val info: UserInfo,
        public val selection: SelectionToSave,
        public val selectionProduct: SelectionProduct
    ) : SaveCartCommand {
        public data class UserInfo(public val customerId: String, public val subscriptionPreference: String)
        public data class SelectionToSave(
            public val courses: List<CourseToSave>,
            public val addons: List<AddonToSave>,
            public val shouldInvalidateMenuCache: Boolean
        )
        /**
         * newProductType may be null, while sku is always present.
         */
        public data class SelectionProduct(public val sku: String, public val newProductType: DeliveryDateRepository.UpdateProductType?)
    }
}
