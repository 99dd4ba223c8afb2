/*
 * Describes a remotely configured feature switch: a remote enabled flag plus minimum, maximum and
 * excluded version strings. The KEY_ constants hold the field names that match these properties,
 * and Companion repeats the same four keys as static fields that are reachable through COMPANION.
 */
package com.zendemex.data.configuration.model.feature;

import java.util.List;

public interface FeatureToggle {
    String KEY_ENABLED = "enabled";
    String KEY_EXCLUDED_VERSIONS = "excludedVersions";
    String KEY_MAX_VERSION = "maxVersion";
    String KEY_MIN_VERSION = "minVersion";
    Companion COMPANION = Companion.INSTANCE;

    List<String> getExcludedVersions();

    String getMaxVersion();

    String getMinVersion();

    boolean isRemotelyEnabled();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        public static final String KEY_ENABLED = "enabled";
        public static final String KEY_EXCLUDED_VERSIONS = "excludedVersions";
        public static final String KEY_MAX_VERSION = "maxVersion";
        public static final String KEY_MIN_VERSION = "minVersion";

        private Companion() {
        }
    }
}
