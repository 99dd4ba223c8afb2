/*
 * Declares the entry point that fills in an InstallReceiver instance's injected members.
 */
package com.zendemex.androidapp.receiver;

public interface InstallReceiver_GeneratedInjector {
  void injectInstallReceiver(InstallReceiver receiver);
}
