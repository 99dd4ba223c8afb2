/*
 * Builds EmailPreferencesPresenter objects from a stored provider of the tracking helper. On each
 * call, get() pulls a helper from that provider and hands it to newInstance(), which calls the
 * presenter constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPreferencesPresenter_Factory implements Factory<EmailPreferencesPresenter> {
  private final Provider<EmailPreferenceTrackingHelper> trackingHelperProvider;

  public EmailPreferencesPresenter_Factory(
      Provider<EmailPreferenceTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public EmailPreferencesPresenter get() {
    return newInstance(trackingHelperProvider.get());
  }

  public static EmailPreferencesPresenter_Factory create(
      Provider<EmailPreferenceTrackingHelper> trackingHelperProvider) {
    return new EmailPreferencesPresenter_Factory(trackingHelperProvider);
  }

  /**
   * Lets callers that already hold a helper build the presenter directly, without going through
   * the provider.
   */
  public static EmailPreferencesPresenter newInstance(
      EmailPreferenceTrackingHelper trackingHelper) {
    return new EmailPreferencesPresenter(trackingHelper);
  }
}
