/*
 * Holds a feature toggle's remote flag and version limits together with five private settings,
 * mapped for Gson only.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * The five private settings have no accessors here, so only this class reads them; as a plain
 * class, equality is by identity.
 */
class AddonToggle(
    private val featureIntro: FeatureIntro? = null,
    private val isTotalPriceHidden: Boolean = false,
    private val isWeeklyDeliveryEnabled: Boolean = false,
    private val isPricePopupEnabled: Boolean = false,
    private val displayOrder: Map<String, Int> = mapOf(),
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
