package com.zendemex.features.legacy.ui.flows.main.settings.editemail;

/**
 * Entry point a component implements so it can fill the fields of a ChangeEmailActivity.
 */
public interface ChangeEmailActivity_GeneratedInjector {
  void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity);
}
