/*
 * Holds the non-null inputs for an AddonSubscriptionInfo and offers a secondary constructor that
 * fills in defaults for nullable values.
 */
package com.zendemex.food.addonssubscription.domain.mapper

data class AddonSubscriptionInfoMapperParams(
    val quantityChosen: Int,
    val preselectedQuantity: Int,
    val isPreSelectable: Boolean,
    val addonSubscriptionDate: String,
    val isSoldOut: Boolean,
    val isEnabled: Boolean
) {
    /**
     * Null quantities become 0, null flags become false, and a null date becomes an empty string.
     * The exception is isEnabled, which defaults to true. So all nulls give 0/0, not
     * preselectable, not sold out and enabled.
     */
    constructor(
        quantityChosen: Int?,
        preselectedQuantity: Int?,
        isPreSelectable: Boolean?,
        addonSubscriptionDate: String?,
        isSoldOut: Boolean?,
        isEnabled: Boolean?
    ) : this(
        quantityChosen = quantityChosen ?: 0,
        preselectedQuantity = preselectedQuantity ?: 0,
        isPreSelectable = isPreSelectable ?: false,
        addonSubscriptionDate = addonSubscriptionDate ?: "",
        isSoldOut = isSoldOut ?: false,
        isEnabled = isEnabled ?: true
    )
}
