/*
 * Declares a hook for injecting the fields of an AccountDeletionFragment instance.
 */
package com.zendemex.features.accountdeletion.ui.screen;

public interface AccountDeletionFragment_GeneratedInjector {
  void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment);
}
