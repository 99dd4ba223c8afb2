/*
 * Dagger factory for ExternalStoragePermission. On each get() it resolves a Context and a
 * BuildVersionProvider and hands both to the system-service module, which decides how the
 * permission object is built. This class caches nothing, so any single-instance behaviour must
 * come from a scope on the binding.
 */
package com.zendemex.system.services.di;

import android.content.Context;
import com.zendemex.system.services.ExternalStoragePermission;
import com.zendemex.system.services.implementation.BuildVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideExternalStoragePermissionFactory implements Factory<ExternalStoragePermission> {
  private final SystemServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BuildVersionProvider> buildVersionProviderProvider;

  public SystemServiceModule_ProvideExternalStoragePermissionFactory(SystemServiceModule module, Provider<Context> contextProvider, Provider<BuildVersionProvider> buildVersionProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildVersionProviderProvider = buildVersionProviderProvider;
  }

  @Override
  public ExternalStoragePermission get() {
    // Dependencies are resolved in the order the module method declares them, context before the
    // build version provider.
    return provideExternalStoragePermission(module, contextProvider.get(), buildVersionProviderProvider.get());
  }

  public static SystemServiceModule_ProvideExternalStoragePermissionFactory create(SystemServiceModule module, Provider<Context> contextProvider, Provider<BuildVersionProvider> buildVersionProviderProvider) {
    return new SystemServiceModule_ProvideExternalStoragePermissionFactory(module, contextProvider, buildVersionProviderProvider);
  }

  /**
   * The module's result must be non-null, and a null throws here before it can reach an injection
   * point.
   */
  public static ExternalStoragePermission provideExternalStoragePermission(SystemServiceModule instance, Context context, BuildVersionProvider buildVersionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalStoragePermission(context, buildVersionProvider));
  }
}
