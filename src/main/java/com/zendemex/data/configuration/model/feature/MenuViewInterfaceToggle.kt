package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote toggle for the menu view interface.
 *
 * Accepts the common fields from [FeatureToggle] plus [addonCategoryName].
 */
@Serializable
data class MenuViewInterfaceToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),

    /**
     * The add-on category name sent with the toggle; null when absent.
     */
    @SerialName("addon_category_name")
    @SerializedName("addon_category_name")
    val addonCategoryName: String? = null,
) : FeatureToggle
