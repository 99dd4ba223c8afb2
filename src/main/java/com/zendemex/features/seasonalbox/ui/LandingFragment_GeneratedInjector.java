/*
 * Declares one method through which an implementing component injects the members of a
 * LandingFragment.
 */
package com.zendemex.features.seasonalbox.ui;

public interface LandingFragment_GeneratedInjector {
    void injectLandingFragment(LandingFragment landingFragment);
}
