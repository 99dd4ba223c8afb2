/*
 * Lists the options a customer can pick, sent as option in the request payload. Gson uses
 * @SerializedName and fromString uses value.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.model

import com.google.gson.annotations.SerializedName

enum class CustomerActivityOptionRaw(val value: String) {
    @SerializedName("ingredients")
    INGREDIENTS("ingredients"),
    @SerializedName("delivery")
    DELIVERY("delivery"),
    @SerializedName("other")
    OTHER("other");

    companion object {
        fun fromString(value: String): CustomerActivityOptionRaw {
            // first throws NoSuchElementException when no value matches exactly.
            return entries.first { it.value == value }
        }
    }
}
