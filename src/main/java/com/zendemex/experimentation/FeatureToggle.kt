/*
 * Properties a feature toggle exposes: version bounds, excluded versions, remote enablement.
 */
package com.zendemex.experimentation

interface FeatureToggle {
    val minVersion: String?
    val maxVersion: String?
    val excludedVersions: List<String>?
    val isRemotelyEnabled: Boolean
}
