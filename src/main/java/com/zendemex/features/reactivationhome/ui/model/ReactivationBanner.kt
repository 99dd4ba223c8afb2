/*
 * Holds the fields of one reactivation banner as a value type; only fontColor and backgroundColor
 * may be null.
 */
package com.zendemex.features.reactivationhome.ui.model

/**
 * As a data class, two banners are equal when every field matches.
 */
data class ReactivationBanner(
    val imageURL: String,
    val linkURL: String,
    val campaignCategory: String,
    val campaignID: String,
    val campaignName: String,
    val type: String,
    val headline: String,
    val message: String,
    val fontColor: String?,
    val backgroundColor: String?
)
