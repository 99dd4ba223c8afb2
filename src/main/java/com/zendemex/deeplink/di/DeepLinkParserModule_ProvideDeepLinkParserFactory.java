/*
 * Builds a DeepLinkParser for DeepLinkResult values by gathering six inputs from providers and
 * passing them to provideDeepLinkParser on the stored DeepLinkParserModule. The inputs are a
 * Context, the UserSessionState, a BuildConfigProvider, a FallbackPath, a ConfigurationRepository
 * and a set of BasePath entries. The factory holds only the module and the providers. It resolves
 * every provider anew on each get and keeps no parser, so any sharing of a parser or its inputs is
 * up to those providers. The result is checked for null before it is returned.
 */
package com.zendemex.deeplink.di;

import android.content.Context;

import com.zendemex.auth.api.domain.model.UserSessionState;
import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.parser.DeepLinkParser;
import com.zendemex.deeplink.path.BasePath;
import com.zendemex.deeplink.path.FallbackPath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class DeepLinkParserModule_ProvideDeepLinkParserFactory implements Factory<DeepLinkParser<DeepLinkResult>> {
  private final DeepLinkParserModule module;
  /**
   * Yields the Context handed to the module; which Context it is gets decided by the provider, not
   * here.
   */
  private final Provider<Context> contextProvider;
  /**
   * Resolved at each get, so the parser receives whatever session state object the provider
   * returns at that moment, not at factory construction.
   */
  private final Provider<UserSessionState> userSessionStateProvider;
  private final Provider<BuildConfigProvider> buildConfigProviderProvider;
  private final Provider<FallbackPath> fallbackPathProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  /**
   * Supplies the set of BasePath entries passed to the module; the provider gathers its contents,
   * and an empty set is passed through unchanged.
   */
  private final Provider<Set<BasePath<DeepLinkResult>>> pathsProvider;

  public DeepLinkParserModule_ProvideDeepLinkParserFactory(DeepLinkParserModule module, Provider<Context> contextProvider, Provider<UserSessionState> userSessionStateProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<FallbackPath> fallbackPathProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Set<BasePath<DeepLinkResult>>> pathsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSessionStateProvider = userSessionStateProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.fallbackPathProvider = fallbackPathProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.pathsProvider = pathsProvider;
  }

  @Override
  public DeepLinkParser<DeepLinkResult> get() {
    // Arguments are resolved left to right, so the Context provider runs first and the paths
    // provider last.
    return provideDeepLinkParser(module, contextProvider.get(), userSessionStateProvider.get(), buildConfigProviderProvider.get(), fallbackPathProvider.get(), configurationRepositoryProvider.get(), pathsProvider.get());
  }

  public static DeepLinkParserModule_ProvideDeepLinkParserFactory create(DeepLinkParserModule module, Provider<Context> contextProvider, Provider<UserSessionState> userSessionStateProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<FallbackPath> fallbackPathProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Set<BasePath<DeepLinkResult>>> pathsProvider) {
    return new DeepLinkParserModule_ProvideDeepLinkParserFactory(module, contextProvider, userSessionStateProvider, buildConfigProviderProvider, fallbackPathProvider, configurationRepositoryProvider, pathsProvider);
  }

  public static DeepLinkParser<DeepLinkResult> provideDeepLinkParser(DeepLinkParserModule instance,
      Context context, UserSessionState userSessionState, BuildConfigProvider buildConfigProvider,
      FallbackPath fallbackPath, ConfigurationRepository configurationRepository,
      Set<BasePath<DeepLinkResult>> paths) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkParser(context, userSessionState, buildConfigProvider, fallbackPath, configurationRepository, paths));
  }
}
