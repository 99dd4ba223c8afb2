/*
 * Assembles the app's deep link parser. It wraps the session and configuration lookups in an
 * HfDeepLinkEnvironment and starts a builder with the brand as app scheme. It then registers the
 * fallback path, adds each injected path and builds the result. It also supplies a default actions
 * handler.
 */
package com.zendemex.deeplink.di

import android.content.Context
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.deeplink.HfDeepLinkEnvironment
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.listener.DeepLinkActionsHandler
import com.zendemex.deeplink.listener.DefaultDeepLinkActionsHandler
import com.zendemex.deeplink.parser.DeepLinkParser
import com.zendemex.deeplink.path.BasePath
import com.zendemex.deeplink.path.FallbackPath

class DeepLinkParserModule {
    fun provideDeepLinkParser(
        context: Context,
        userSessionState: UserSessionState,
        buildConfigProvider: BuildConfigProvider,
        fallbackPath: FallbackPath,
        configurationRepository: ConfigurationRepository,
        paths: Set<@JvmSuppressWildcards BasePath<DeepLinkResult>>
    ): DeepLinkParser<DeepLinkResult> {
        val deepLinkEnvironment = HfDeepLinkEnvironment(
            appContext = context,
            authChecker = userSessionState::isAuthenticated,
            getConfigurations = configurationRepository::configuration
        )
        val deepLinkParser = DeepLinkParser
            .of<DeepLinkResult>(environment = deepLinkEnvironment, brandAppScheme = buildConfigProvider.brand)
            .addFallbackPath(fallbackPath = fallbackPath)
        // Paths are added in whatever iteration order the injected Set has.
        paths.forEach { path ->
            deepLinkParser.addPath(path = path)
        }
        return deepLinkParser.build()
    }

    fun provideDeepLinkActionsHandler(): DeepLinkActionsHandler = DefaultDeepLinkActionsHandler()
}
