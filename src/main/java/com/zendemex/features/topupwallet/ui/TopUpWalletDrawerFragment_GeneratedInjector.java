/*
 * Declares one method through which an implementing component injects the members of a
 * TopUpWalletDrawerFragment.
 */
package com.zendemex.features.topupwallet.ui;

public interface TopUpWalletDrawerFragment_GeneratedInjector {
    void injectTopUpWalletDrawerFragment(TopUpWalletDrawerFragment topUpWalletDrawerFragment);
}
