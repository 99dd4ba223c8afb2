/*
 * Declares one void method accepting an EditAccountActivity so that an implementing component can
 * inject it.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account;

public interface EditAccountActivity_GeneratedInjector {
  void injectEditAccountActivity(EditAccountActivity editAccountActivity);
}
