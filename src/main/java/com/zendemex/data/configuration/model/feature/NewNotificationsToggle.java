/*
 * Carries a remotely set feature switch plus the version bounds and excluded versions that
 * FeatureToggle exposes, filled by Gson through the @SerializedName keys. Each getter returns its
 * stored value unchanged, so any check of the enabled state against the app version happens in
 * users of FeatureToggle, not here.
 */
package com.zendemex.data.configuration.model.feature;

import com.google.gson.annotations.SerializedName;
import com.zendemex.experimentation.FeatureToggle;

import java.util.List;

public final class NewNotificationsToggle implements FeatureToggle {

    @SerializedName("excludedVersions")
    private List<String> excludedVersions;
    private List<String> excludedStates;

    /**
     * The JSON key "enabled" maps to this field, and a missing key leaves it false.
     */
    @SerializedName("enabled")
    private boolean isRemotelyEnabled;

    @SerializedName("maxVersion")
    private String maxVersion;

    @SerializedName("minVersion")
    private String minVersion;

    @Override // com.zendemex.experimentation.FeatureToggle
    public boolean isRemotelyEnabled() {
        return this.isRemotelyEnabled;
    }

    @Override // com.zendemex.experimentation.FeatureToggle
    public String getMinVersion() {
        return this.minVersion;
    }

    @Override // com.zendemex.experimentation.FeatureToggle
    public String getMaxVersion() {
        return this.maxVersion;
    }

    @Override // com.zendemex.experimentation.FeatureToggle
    public List<String> getExcludedVersions() {
        return this.excludedVersions;
    }
}
