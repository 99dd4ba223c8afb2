/*
 * Models the remote switch, the minimum and maximum version and the excluded versions of one
 * feature toggle, with keys bound by @SerializedName for Gson. Each FeatureToggle getter returns
 * its field as stored, and the version strings and the list are null when the JSON omits them, so
 * callers must allow for that.
 */
package com.zendemex.data.configuration.model.feature;

import com.google.gson.annotations.SerializedName;
import com.zendemex.experimentation.FeatureToggle;

import java.util.List;

public final class WeeklySalesStrikethroughPriceToggle implements FeatureToggle {

    @SerializedName("excludedVersions")
    private List<String> excludedVersions;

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
