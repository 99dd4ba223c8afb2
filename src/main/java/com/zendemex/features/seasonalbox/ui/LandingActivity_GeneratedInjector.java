/*
 * Declares one method through which an implementing component injects the members of a
 * LandingActivity.
 */
package com.zendemex.features.seasonalbox.ui;

public interface LandingActivity_GeneratedInjector {
    void injectLandingActivity(LandingActivity landingActivity);
}
