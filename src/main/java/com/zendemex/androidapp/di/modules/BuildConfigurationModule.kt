/*
 * Hilt module binding build facts in the singleton component: a BuildConfigProvider object and
 * several @Named values, all read from the private companion constants. DEBUG drives isDebug,
 * isStrictModeEnabled and FLAVOR, and FLAVOR in turn decides isProductionBuild.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.buildconfig.BuildConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * Provides what the build configuration tells: version, flavor and debug flags of this build.
 */
@Module
@InstallIn(SingletonComponent::class)
class BuildConfigurationModule {

    @Provides
    fun provideBuildConfigProvider(): BuildConfigProvider = object : BuildConfigProvider {
        override val isDebug: Boolean = DEBUG
        override val isStrictModeEnabled: Boolean = DEBUG
        // Example: with zendemex.debug unset, DEBUG is false, FLAVOR is "production" and this is
        // true. With the property set to true, FLAVOR is "staging" and this is false.
        override val isProductionBuild: Boolean = FLAVOR == PRODUCTION_FLAVOR
        override val versionName: String = VERSION_NAME
        override val versionCode: Int = VERSION_CODE
        override val brand: String = BRAND
        override val gitSha: String = GIT_SHA
        override val applicationId: String = APPLICATION_ID
        override val buildTime: String = BUILD_TIME
    }

    @Provides
    @Named("versionName")
    fun provideVersionName(): String = VERSION_NAME

    @Provides
    @Named("productionEndpointUrl")
    fun provideProductionEndpointUrl(): String = PRODUCTION_ENDPOINT_URL

    @Provides
    @Named("stagingEndpointUrl")
    fun provideStagingEndpointUrl(): String = STAGING_ENDPOINT_URL

    @Provides
    @Named("isDebug")
    fun provideIsDebug(): Boolean = DEBUG

    @Provides
    @Named("isProductionBuild")
    fun provideIsProductionBuild(buildConfigProvider: BuildConfigProvider): Boolean =
        buildConfigProvider.isProductionBuild

    /**
     * Boolean.getBoolean gives true only when the system property equals "true" ignoring case.
     * DEBUG is read once when the companion initializes, so changing the property later has no
     * effect.
     */
    private companion object {
        // a debug build where the JVM is started with -Dzendemex.debug=true (the start command does)
        val DEBUG = java.lang.Boolean.getBoolean("zendemex.debug")
        // the debug build is the staging flavour, as the endpoint repository (EndpointModule) takes it
        val FLAVOR = if (DEBUG) "staging" else "production"
        const val PRODUCTION_FLAVOR = "production"
        const val VERSION_NAME = "21.46"
        const val VERSION_CODE = 1410
        const val BRAND = "zendemex"
        const val GIT_SHA = "cba6883639"
        const val APPLICATION_ID = "com.zendemex.androidapp"
        const val BUILD_TIME = "20211118121629"
        const val PRODUCTION_ENDPOINT_URL = "https://gw.mealkit.example/"
        const val STAGING_ENDPOINT_URL = "https://gw-staging.mealkit.example/"
    }
}
