/*
 * One notification message with its action, image, and viewed and read flags; displayRules and
 * index may be null, and only index can be reassigned.
 */
package com.zendemex.androidapp.data.customeronboarding.model

import com.google.gson.annotations.SerializedName

data class CustomerNotificationMessage(
    val id: String,
    val title: String,
    val message: String,
    val action: MessageAction,
    @SerializedName("image_url")
    val imageUrl: String,
    val viewed: Boolean,
    val read: Boolean,
    @SerializedName("display_rules")
    val displayRules: List<DisplayRules>?,
    var index: Int?
)
