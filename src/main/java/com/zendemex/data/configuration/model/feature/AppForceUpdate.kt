/*
 * Holds remote force-update settings as a FeatureToggle that both kotlinx.serialization and Gson
 * can read. Both libraries map the "enabled" key to isRemotelyEnabled.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, absent keys take these defaults: disabled, empty version strings and
 * no exclusions, with minSupportedVersion left null.
 */
@Serializable
data class AppForceUpdate(
  @SerialName("enabled")
  @SerializedName("enabled")
  override val isRemotelyEnabled: Boolean = false,
  @SerializedName("minVersion")
  override val minVersion: String? = "",
  @SerializedName("maxVersion")
  override val maxVersion: String? = "",
  @SerializedName("excludedVersions")
  override val excludedVersions: List<String>? = emptyList(),
  @SerializedName("minSupportedVersion")
  val minSupportedVersion: String? = null,
) : FeatureToggle
