/*
 * Injects two fields into an existing InstallReceiver, a version name string and an
 * AdjustInternalTrackingHelper. When injectMembers runs, each value is pulled from its own
 * provider and written by its own static setter.
 */
package com.zendemex.androidapp.receiver;

import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallReceiver_MembersInjector implements MembersInjector<InstallReceiver> {
  private final Provider<String> versionNameProvider;

  private final Provider<AdjustInternalTrackingHelper> adjustInternalTrackingHelperProvider;

  public InstallReceiver_MembersInjector(Provider<String> versionNameProvider,
      Provider<AdjustInternalTrackingHelper> adjustInternalTrackingHelperProvider) {
    this.versionNameProvider = versionNameProvider;
    this.adjustInternalTrackingHelperProvider = adjustInternalTrackingHelperProvider;
  }

  @Override
  public void injectMembers(InstallReceiver instance) {
    // The version name is set before the tracking helper. Each provider's get is called once per
    // injection, so every injection asks both providers again.
    InstallReceiver_MembersInjector.injectVersionName(instance, versionNameProvider.get());
    InstallReceiver_MembersInjector.injectAdjustInternalTrackingHelper(instance, adjustInternalTrackingHelperProvider.get());
  }

  public static void injectVersionName(InstallReceiver instance, String versionName) {
    // Plain field assignment, so the receiver's field must stay non-private under this exact name.
    instance.versionName = versionName;
  }

  public static void injectAdjustInternalTrackingHelper(InstallReceiver instance,
      AdjustInternalTrackingHelper adjustInternalTrackingHelper) {
    instance.adjustInternalTrackingHelper = adjustInternalTrackingHelper;
  }
}
