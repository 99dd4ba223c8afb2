/*
 * Lists the three states a feature toggle can take: REMOTE, ENABLED or DISABLED.
 */
package com.zendemex.data.configuration.model.feature;

public enum FeatureToggleState {
    REMOTE,
    ENABLED,
    DISABLED
}
