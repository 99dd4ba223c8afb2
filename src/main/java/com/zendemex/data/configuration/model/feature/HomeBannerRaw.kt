/*
 * Models one home banner as decoded from configuration JSON, with each property bound to its key
 * by SerialName. The companion offers a blank instance and a helper that derives a share banner
 * from an existing one.
 */
package com.zendemex.data.configuration.model.feature

import com.zendemex.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Six parameters lack defaults, so decoding fails when campaignCategory, campaignID, campaignName,
 * headline, message or linkURL is missing.
 */
@Serializable
data class HomeBannerRaw(
    @SerialName("type")
    val type: String = BannerType.UNKNOWN.type,
    @SerialName("imageURL")
    val imageURL: String? = null,
    @SerialName("imageRes")
    val imageRes: Int? = null,
    @SerialName("backgroundImageURL")
    val backgroundImageURL: String? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("campaignCategory")
    val campaignCategory: String,
    @SerialName("campaignID")
    val campaignID: String,
    @SerialName("campaignName")
    val campaignName: String,
    @SerialName("fontColor")
    val fontColor: String? = null,
    @SerialName("headline")
    val headline: String,
    @SerialName("subHeadline")
    val subHeadline: String? = null,
    @SerialName("message")
    val message: String,
    @SerialName("linkURL")
    val linkURL: String,
    @SerialName("isDismissable")
    val isDismissable: Boolean? = null,
    @SerialName("topBannerType")
    val topBannerType: String? = null,
    @SerialName("subscriptionId")
    val subscriptionId: String? = null,
    @SerialName("deliveryDateId")
    val deliveryDateId: String? = null,
    @SerialName("headlineArgs")
    val headlineArgs: List<@Serializable(with = AnySerializer::class) Any?>? = emptyList(),
    @SerialName("messageArgs")
    val messageArgs: List<@Serializable(with = AnySerializer::class) Any?>? = emptyList(),
    @SerialName("elevation")
    val elevation: Int = 0
) {

    companion object {
        /**
         * The fourteen positional values fill type through isDismissable: every string is blank,
         * imageRes is null and isDismissable is true, while later fields keep their defaults.
         */
        val EMPTY = HomeBannerRaw(
            "", "", null, "", "", "", "", "",
            "", "", "", "", "", true
        )

        /**
         * Copies banner with EMPTY's type, the given headline and message, and both argument lists
         * set to one value, so credit "10" yields ["10"]; every other field is kept from banner.
         */
        fun getLearnHelloShareBanner(
            banner: HomeBannerRaw,
            title: String,
            message: String,
            discountCredit: String
        ) = banner.copy(
            type = EMPTY.type,
            headline = title,
            message = message,
            headlineArgs = listOf(discountCredit),
            messageArgs = listOf(discountCredit)
        )
    }
}
