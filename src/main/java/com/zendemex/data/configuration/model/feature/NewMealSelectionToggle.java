/*
 * Remote feature toggle for the new meal selection, filled by Gson from the enabled, minVersion,
 * maxVersion and excludedVersions JSON keys. The FeatureToggle getters return the parsed fields
 * unchanged.
 */
package com.zendemex.data.configuration.model.feature;

import com.google.gson.annotations.SerializedName;
import com.zendemex.experimentation.FeatureToggle;

import java.util.List;

public final class NewMealSelectionToggle implements FeatureToggle {

    /**
     * If the JSON omits enabled, the field keeps the boolean default of false.
     */
    @SerializedName("enabled")
    private boolean isRemotelyEnabled;
    @SerializedName("minVersion")
    private String minVersion;
    @SerializedName("maxVersion")
    private String maxVersion;
    @SerializedName("excludedVersions")
    private List<String> excludedVersions;

    @Override
    public boolean isRemotelyEnabled() {
        return isRemotelyEnabled;
    }

    @Override
    public String getMinVersion() {
        return minVersion;
    }

    @Override
    public String getMaxVersion() {
        return maxVersion;
    }

    @Override
    public List<String> getExcludedVersions() {
        return excludedVersions;
    }
}
