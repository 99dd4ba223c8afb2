/*
 * Carries a remotely configured toggle for the age verification prompt, adding a selection-flow
 * flag and a list of tags to the shared version bounds.
 */
package com.zendemex.data.configuration.model.feature.ageverification

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * shouldShowSelectionFlow and tags have no annotations, so both libraries read them under their
 * property names; unlike AddOnTagsToggle, a missing excludedVersions defaults to an empty list
 * rather than null.
 */
@Serializable
class AgeVerificationPromptToggle(
    @SerializedName("enabled") @SerialName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList(),
    val shouldShowSelectionFlow: Boolean = false,
    val tags: List<String> = emptyList(),
) : FeatureToggle
