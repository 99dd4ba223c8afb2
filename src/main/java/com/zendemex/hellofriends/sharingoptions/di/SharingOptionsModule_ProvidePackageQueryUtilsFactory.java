/*
 * Creates a PackageQueryUtils from an Android Context by calling the SharingOptionsModule's
 * provide method. create stores the module and a Provider<Context>. Each get() resolves the
 * Context and passes both to the static providePackageQueryUtils, which returns the module's
 * result after a null check.
 */
package com.zendemex.hellofriends.sharingoptions.di;

import android.content.Context;

import com.zendemex.hellofriends.sharingoptions.utils.PackageQueryUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharingOptionsModule_ProvidePackageQueryUtilsFactory implements Factory<PackageQueryUtils> {
  private final SharingOptionsModule module;

  private final Provider<Context> contextProvider;

  private SharingOptionsModule_ProvidePackageQueryUtilsFactory(
      SharingOptionsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageQueryUtils get() {
    // Resolves the Context Provider on every call, so the Context used is whatever that Provider
    // returns at that moment.
    return providePackageQueryUtils(module, contextProvider.get());
  }

  public static SharingOptionsModule_ProvidePackageQueryUtilsFactory create(
      SharingOptionsModule module, Provider<Context> contextProvider) {
    return new SharingOptionsModule_ProvidePackageQueryUtilsFactory(module, contextProvider);
  }

  public static PackageQueryUtils providePackageQueryUtils(SharingOptionsModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePackageQueryUtils(context));
  }
}
