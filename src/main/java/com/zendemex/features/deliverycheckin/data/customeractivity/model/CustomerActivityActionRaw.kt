/*
 * Lists the popup actions sent as popup_action in the request payload, each with its wire string.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

enum class CustomerActivityActionRaw(val value: String) {
    @SerializedName("seen")
    SEEN("seen"),
    @SerializedName("option_clicked")
    OPTION_CLICKED("option_clicked");

    companion object {
        /**
         * An unknown or differently cased string throws NoSuchElementException.
         */
        fun fromString(value: String) = entries.first { it.value == value }
    }
}
