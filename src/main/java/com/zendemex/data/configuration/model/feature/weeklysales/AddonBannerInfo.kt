/*
 * Describes one banner card: its text, an optional badge and price label, its images, colour and
 * alignment, and its AddonBannerScrollAction.
 */
package com.zendemex.data.configuration.model.feature.weeklysales

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * title, scrollAction, cardAlignment and backgroundColor have no default, so kotlinx.serialization
 * rejects a banner that lacks any of them; the other fields default to null.
 */
@Serializable
data class AddonBannerInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("badge")
    val badge: String? = null,
    @SerializedName("priceLabel")
    val priceLabel: AddonBannerPriceLabel? = null,
    @SerializedName("scrollAction")
    val scrollAction: AddonBannerScrollAction,
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,
    @SerializedName("leftImage")
    val leftImage: String? = null,
    @SerializedName("cardAlignment")
    val cardAlignment: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String
)
