/*
 * Builds the Google sign-in client, configured against whichever backend endpoint is currently
 * selected.
 */
package com.zendemex.androidapp.di.modules

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import dagger.Module
import dagger.Provides

@Module
class ThirdPartyLibsModule {

    @Provides
    fun provideGoogleClient(context: Context, currentEndpointHelper: CurrentEndpointHelper): GoogleSignInClient {
        // Asks for an ID token tied to the selected endpoint's server client ID, plus the user's
        // email, on top of the default sign-in options. The endpoint is read each time a client is
        // provided.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(currentEndpointHelper.currentSelectedEndpoint.googleServerClientId)
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, gso)
    }

}
