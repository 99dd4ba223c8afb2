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

import java.util.Set;

/**
 * The parser receives every BasePath bound into the set plus a FallbackPath, so adding a path to
 * the set changes parsing without touching this factory.
 */
public final class DeepLinkParserModule_ProvideDeepLinkParserFactory implements Factory<DeepLinkParser<DeepLinkResult>> {
  public static DeepLinkParser<DeepLinkResult> provideDeepLinkParser(DeepLinkParserModule instance,
      Context context, UserSessionState userSessionState, BuildConfigProvider buildConfigProvider,
      FallbackPath fallbackPath, ConfigurationRepository configurationRepository,
      Set<BasePath<DeepLinkResult>> paths) {
    // Arguments pass through in the module's declared order; a null parser throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkParser(context, userSessionState, buildConfigProvider, fallbackPath, configurationRepository, paths));
  }
}
