package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Builds the enablement flag as a Function0; the configuration repository arrives as Lazy, so it
 * is not created here.
 */
public final class UsercentricsModule_ProvideIsUsercentricsEnabledFactory implements Factory<Function0<Boolean>> {
  public static Function0<Boolean> provideIsUsercentricsEnabled(UsercentricsModule instance,
      Lazy<ConfigurationRepository> lazyConfigurationRepository,
      UniversalToggle universalToggle) {
    // Passing Lazy keeps the repository uncreated until the module or the returned function uses
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideIsUsercentricsEnabled(lazyConfigurationRepository, universalToggle));
  }
}
