/*
 * Holds the reactivation home settings parsed from configuration JSON: a greetings flag, a list of
 * banners and a list of tips.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationTipRaw
import kotlinx.serialization.Serializable

/**
 * The greetings flag and tips are nullable, so either can be absent; banners have no default
 * value.
 */
@Serializable
data class ReactivationHomeConfigurationRaw(
    @SerializedName("isGreetingsEnabled") val isGreetingsEnabled: Boolean?,
    @SerializedName("reactivationBanners") val reactivationBanners: List<HomeBannerRaw>,
    @SerializedName("tips") val tips: List<ReactivationTipRaw>?
)
