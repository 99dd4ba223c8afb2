/*
 * Declares one method by which a component fills in a WalletDrawerFragment's injected members.
 */
package com.zendemex.features.customerwallet.ui;

public interface WalletDrawerFragment_GeneratedInjector {
  void injectWalletDrawerFragment(WalletDrawerFragment fragment);
}
