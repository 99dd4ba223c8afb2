/*
 * Declares one method through which an implementing component injects the members of a
 * StandaloneWalletActivity.
 */
package com.zendemex.features.standalonewallet.landing.ui;

public interface StandaloneWalletActivity_GeneratedInjector {
    void injectStandaloneWalletActivity(StandaloneWalletActivity standaloneWalletActivity);
}
