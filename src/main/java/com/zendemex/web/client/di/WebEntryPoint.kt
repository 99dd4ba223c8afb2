/*
 * Lets DefaultWebClient, which callers construct directly rather than Hilt, receive field
 * injection from the application's singleton component.
 */
package com.zendemex.web.client.di

import android.content.Context
import com.zendemex.web.client.implementation.DefaultWebClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface WebEntryPoint {

    fun inject(defaultWebClient: DefaultWebClient)

    companion object {

        // Accepts any Context, because the lookup goes through its application.
        fun provide(context: Context): WebEntryPoint {
            return EntryPointAccessors.fromApplication(context, WebEntryPoint::class.java)
        }
    }
}
