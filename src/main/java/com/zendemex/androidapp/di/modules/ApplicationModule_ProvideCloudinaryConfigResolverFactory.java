/*
 * Dagger Factory that exposes an AppCloudinaryConfigResolver as the CloudinaryConfigResolver
 * binding. get fetches the concrete resolver from its Provider and passes it through
 * provideCloudinaryConfigResolver, which calls the module method and then returns the argument
 * itself.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.configuration.AppCloudinaryConfigResolver;
import com.zendemex.data.configuration.resolvers.CloudinaryConfigResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCloudinaryConfigResolverFactory implements Factory<CloudinaryConfigResolver> {
  private final ApplicationModule module;

  private final Provider<AppCloudinaryConfigResolver> appCloudinaryConfigResolverProvider;

  public ApplicationModule_ProvideCloudinaryConfigResolverFactory(ApplicationModule module,
      Provider<AppCloudinaryConfigResolver> appCloudinaryConfigResolverProvider) {
    this.module = module;
    this.appCloudinaryConfigResolverProvider = appCloudinaryConfigResolverProvider;
  }

  @Override
  public CloudinaryConfigResolver get() {
    return provideCloudinaryConfigResolver(module, appCloudinaryConfigResolverProvider.get());
  }

  public static ApplicationModule_ProvideCloudinaryConfigResolverFactory create(
      ApplicationModule module,
      Provider<AppCloudinaryConfigResolver> appCloudinaryConfigResolverProvider) {
    return new ApplicationModule_ProvideCloudinaryConfigResolverFactory(module, appCloudinaryConfigResolverProvider);
  }

  public static CloudinaryConfigResolver provideCloudinaryConfigResolver(
      ApplicationModule instance, AppCloudinaryConfigResolver appCloudinaryConfigResolver) {
    // The module method is called but its return value is discarded; the binding's result is the
    // resolver that was passed in.
    instance.provideCloudinaryConfigResolver(appCloudinaryConfigResolver);
    // Throws NullPointerException with this message if the Provider supplied null, since the
    // argument, not a module result, is what gets checked.
    return Preconditions.checkNotNull(appCloudinaryConfigResolver, "Cannot return null from a non-@Nullable @Provides method");
  }
}
