/*
 * Holds the same remote switch and version bounds as the other FeatureToggle models, plus a
 * futureWeeks count with its own getter. Gson fills the fields from JSON, and the accessors only
 * return them.
 */
package com.zendemex.data.configuration.model.feature;

import com.google.gson.annotations.SerializedName;
import com.zendemex.experimentation.FeatureToggle;

import java.util.List;

public final class UserActionBasedFlowToggle implements FeatureToggle {

    @SerializedName("excludedVersions")
    private List<String> excludedVersions;
    private int futureWeeks;

    /**
     * A missing "enabled" key leaves this false, so the toggle reads as off.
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

    public final int getFutureWeeks() {
        return this.futureWeeks;
    }
}
