/*
 * Declares one void method accepting an EditAccountFragment so that an implementing component can
 * inject it.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account;

public interface EditAccountFragment_GeneratedInjector {
  void injectEditAccountFragment(EditAccountFragment editAccountFragment);
}
