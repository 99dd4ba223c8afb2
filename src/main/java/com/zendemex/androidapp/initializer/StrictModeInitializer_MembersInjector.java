/*
 * Fills three fields of a StrictModeInitializer: a BuildConfigProvider, a StrictModePolicyProvider
 * and a StrictModePolicyManager. injectMembers fetches and assigns them in that order, and each
 * field can also be set alone through its static method.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.features.legacy.util.strictmode.StrictModePolicyManager;
import com.zendemex.features.legacy.util.strictmode.StrictModePolicyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrictModeInitializer_MembersInjector implements MembersInjector<StrictModeInitializer> {
  /**
   * A Provider whose value is itself a BuildConfigProvider; get() on this field yields that
   * object, not a build setting.
   */
  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<StrictModePolicyProvider> strictModePolicyProviderProvider;

  private final Provider<StrictModePolicyManager> strictModePolicyManagerProvider;

  public StrictModeInitializer_MembersInjector(Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<StrictModePolicyProvider> strictModePolicyProviderProvider, Provider<StrictModePolicyManager> strictModePolicyManagerProvider) {
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.strictModePolicyProviderProvider = strictModePolicyProviderProvider;
    this.strictModePolicyManagerProvider = strictModePolicyManagerProvider;
  }

  @Override
  public void injectMembers(StrictModeInitializer instance) {
    // The build config object is set first, policy provider second and manager last; if a later
    // provider throws, the earlier fields stay assigned.
    injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectStrictModePolicyProvider(instance, strictModePolicyProviderProvider.get());
    injectStrictModePolicyManager(instance, strictModePolicyManagerProvider.get());
  }

  public static void injectBuildConfigProvider(StrictModeInitializer instance,
      BuildConfigProvider buildConfigProvider) {
    // Plain assignment with no check, so the field must be visible to this package and may hold
    // null.
    instance.buildConfigProvider = buildConfigProvider;
  }

  public static void injectStrictModePolicyProvider(StrictModeInitializer instance,
      StrictModePolicyProvider strictModePolicyProvider) {
    instance.strictModePolicyProvider = strictModePolicyProvider;
  }

  public static void injectStrictModePolicyManager(StrictModeInitializer instance,
      StrictModePolicyManager strictModePolicyManager) {
    instance.strictModePolicyManager = strictModePolicyManager;
  }
}
