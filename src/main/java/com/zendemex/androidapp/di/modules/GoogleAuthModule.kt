/*
 * Supplies production and staging Google server client IDs as String bindings that are told apart
 * by @Named qualifiers.
 */
package com.zendemex.androidapp.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Named

private const val ProductionGoogleServerClientId = "ProductionGoogleServerClientId"
private const val StagingGoogleServerClientId = "StagingGoogleServerClientId"

@Module
class GoogleAuthModule {

    @Provides
    @Named(ProductionGoogleServerClientId)
    fun providesProductionGoogleServerClientId(): String {
        return "YOUR_PRODUCTION_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
    }

    @Provides
    @Named(StagingGoogleServerClientId)
    fun providesStagingGoogleServerClientId(): String {
        return "YOUR_STAGING_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
    }

}
