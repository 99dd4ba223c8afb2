/*
 * Declares one injection entry point for ChangeEmailActivity, a type imported from another
 * package.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail;

import com.zendemex.androidapp.ui.flows.main.settings.editemail.ChangeEmailActivity;

public interface ChangeEmailActivity_GeneratedInjector {
  void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity);
}
