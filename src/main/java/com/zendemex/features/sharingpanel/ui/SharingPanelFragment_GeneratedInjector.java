/*
 * Declares one method through which an implementing component injects the members of a
 * SharingPanelFragment.
 */
package com.zendemex.features.sharingpanel.ui;

public interface SharingPanelFragment_GeneratedInjector {
    void injectSharingPanelFragment(SharingPanelFragment sharingPanelFragment);
}
