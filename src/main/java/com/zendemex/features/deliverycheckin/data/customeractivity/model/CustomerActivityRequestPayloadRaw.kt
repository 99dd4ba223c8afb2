/*
 * Payload nested in CustomerActivityRequestRaw, where Gson writes both enums by their
 * @SerializedName strings, next to the week string.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

data class CustomerActivityRequestPayloadRaw(
    @SerializedName("option")
    val option: CustomerActivityOptionRaw,
    @SerializedName("popup_action")
    val popupAction: CustomerActivityActionRaw,
    @SerializedName("week")
    val week: String
)
