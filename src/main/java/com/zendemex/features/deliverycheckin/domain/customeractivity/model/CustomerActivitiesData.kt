package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Data class representing the data associated with a customer activity.
 *
 * @property deliveryTime Timestamp of the delivery.
 * @property option Option related to the activity, such as ingredients, delivery, or other.
 * @property pauseEnd End timestamp of the pause.
 * @property pauseStart Start timestamp of the pause.
 * @property popupAction Action performed on the popup, such as seen or option clicked.
 * @property preset Preset information for the activity.
 * @property previousRecipes Previous recipes of the week.
 * @property productFamily Product family of the product in activity.
 * @property productSku Stock Keeping Unit (SKU) of the product.
 * @property recipes Current recipes of the week.
 * @property subscriptionId Identifier of the subscription.
 * @property unitPrice Price per unit of the product.
 * @property week Week of the activity.
 */
data class CustomerActivitiesData(
    val deliveryTime: String,
    val option: CustomerActivityOption,
    val pauseEnd: String,
    val pauseStart: String,
    val popupAction: CustomerActivityAction,
    val preset: String,
    val previousRecipes: String,
    val productFamily: String,
    val productSku: String,
    val recipes: String,
    val subscriptionId: String,
    val unitPrice: String,
    val week: String,
)
