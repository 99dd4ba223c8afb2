/*
 * Adapts ExperimentationModule's provideOptimizelyManager method to Dagger's Factory. get resolves
 * an Android Context, a BaseEndpointHelper and an OptimizelyUserProfileService from their
 * providers and passes all three to the module, which builds the OptimizelyManager. The factory
 * keeps no state besides the module and the providers, and nothing is resolved until get runs. A
 * null manager is rejected with a NullPointerException.
 */
package com.zendemex.androidapp.data.di;

import android.content.Context;

import com.zendemex.androidapp.platform.tracking.optimizely.OptimizelyUserProfileService;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvideOptimizelyManagerFactory implements Factory<OptimizelyManager> {
  private final ExperimentationModule module;

  /**
   * Each dependency is held as a Provider so that building this factory does not force the
   * Context, the endpoint helper or the profile service to be created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  private final Provider<OptimizelyUserProfileService> optimizelyUserProfileServiceProvider;

  public ExperimentationModule_ProvideOptimizelyManagerFactory(
      ExperimentationModule module, Provider<Context> contextProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<OptimizelyUserProfileService> optimizelyUserProfileServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.endpointHelperProvider = endpointHelperProvider;
    this.optimizelyUserProfileServiceProvider = optimizelyUserProfileServiceProvider;
  }

  @Override
  public OptimizelyManager get() {
    // Arguments are evaluated left to right: Context, then the endpoint helper, then the user
    // profile service. Each is resolved again on every get, so the module runs once per call
    // unless the binding is scoped.
    return provideOptimizelyManager(module, contextProvider.get(), endpointHelperProvider.get(), optimizelyUserProfileServiceProvider.get());
  }

  public static ExperimentationModule_ProvideOptimizelyManagerFactory create(
      ExperimentationModule module, Provider<Context> contextProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<OptimizelyUserProfileService> optimizelyUserProfileServiceProvider) {
    return new ExperimentationModule_ProvideOptimizelyManagerFactory(module, contextProvider, endpointHelperProvider, optimizelyUserProfileServiceProvider);
  }

  /**
   * Shared by get and by callers that already hold all three dependencies, so both paths go
   * through the same null check.
   */
  public static OptimizelyManager provideOptimizelyManager(ExperimentationModule instance,
      Context context, BaseEndpointHelper endpointHelper,
      OptimizelyUserProfileService userProfileService) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a manager that failed to build shows up at injection time.
    return Preconditions.checkNotNull(instance.provideOptimizelyManager(context, endpointHelper, userProfileService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
