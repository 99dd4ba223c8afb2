/*
 * Binds the production and staging Endpoint objects from their named URL strings, the selection
 * repository that stores the chosen endpoint through SharedPrefsHelper, and boolean and URL
 * helpers derived from the build flavor and the current selection.
 */
package com.zendemex.auth.di

import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionHelper
import com.zendemex.auth.endpoint.EndpointSelectionRepository
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.auth.endpoint.SimpleEndpointSelectionRepository
import com.zendemex.storage.SharedPrefsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the backend endpoints and the repository that remembers which one is selected.
 */
@Module
@InstallIn(SingletonComponent::class)
class EndpointModule {

    /**
     * Each call delegates to resolveWebsiteUrl, so a URL resolves against whatever the helper
     * reports at call time.
     */
    @Provides
    fun provideAhoyShopUrlResolver(endpointUrlResolverHelper: EndpointUrlResolverHelper): (String) -> String =
        { url -> endpointUrlResolverHelper.resolveWebsiteUrl(url) }

    /**
     * Outside debug builds the repository works as in production: stored endpoint choices are
     * ignored.
     */
    @Provides
    @Singleton
    fun provideEndpointSelectionRepository(
        helper: SharedPrefsHelper,
        debugKey: Boolean,
        @Named("production") productionEndpoint: Endpoint,
        @Named("staging") legacyEndpoint: Endpoint
    ): EndpointSelectionRepository =
        SimpleEndpointSelectionRepository(
            helper,
            EndpointTypeHelper(if (debugKey) STAGING_FLAVOR else PRODUCTION_FLAVOR)
        )

    /**
     * Unscoped: every injection builds a new helper from the injected flavor string.
     */
    @Provides
    fun provideEndpointTypeHelper(buildFlavor: String): EndpointTypeHelper = EndpointTypeHelper(buildFlavor)

    /**
     * The Boolean is read once per injection and cannot change after it is handed out.
     */
    @Provides
    @Named("productionBuild")
    fun provideProductionBuildFlag(endpointTypeHelper: EndpointTypeHelper): Boolean =
        endpointTypeHelper.isProductionBuild

    /**
     * The value is captured when it is injected, so objects already built do not see a later
     * endpoint switch.
     */
    @Provides
    @Named("stagingEndpointSelected")
    fun provideStagingEndpointFlag(endpointSelectionHelper: EndpointSelectionHelper): Boolean =
        endpointSelectionHelper.isStagingEndpointSelected

    /**
     * Singleton, so the display name and URL stay fixed for the process.
     */
    @Provides
    @Singleton
    @Named("production")
    fun providesProductionEndPoint(@Named("productionEndpointUrl") productionEndpointUrl: String): Endpoint =
        Endpoint.createProductionEndpoint("Production", productionEndpointUrl)

    /**
     * The third argument goes to createStagingEndpoint unchanged.
     */
    @Provides
    @Singleton
    @Named("staging")
    fun providesStagingEndPoint(@Named("stagingEndpointUrl") stagingEndpointUrl: String): Endpoint =
        Endpoint.createStagingEndpoint("Normal staging", stagingEndpointUrl, "www-staging.")

    /**
     * Flavor strings passed to EndpointTypeHelper: debugKey true picks STAGING_FLAVOR, and false
     * picks PRODUCTION_FLAVOR.
     */
    private companion object {
        const val PRODUCTION_FLAVOR = "production"
        const val STAGING_FLAVOR = "staging"
    }
}
