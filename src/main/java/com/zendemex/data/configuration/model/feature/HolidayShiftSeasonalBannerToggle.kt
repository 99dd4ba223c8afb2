package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Feature toggle for the holiday shift seasonal banner.
 */
@Serializable
public class HolidayShiftSeasonalBannerToggle(
    @SerializedName("enabled") @SerialName("enabled") public override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") public override val minVersion: String? = "",
    @SerializedName("maxVersion") public override val maxVersion: String? = "",
    @SerializedName("excludedVersions") public override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
