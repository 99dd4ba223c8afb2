/*
 * Dagger module that builds the CulinaryFeedbackApi Retrofit service from an injected Retrofit
 * instance.
 */
package com.zendemex.menu.recipefeedback.di

import com.zendemex.menu.recipefeedback.data.api.CulinaryFeedbackApi
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal abstract class CulinaryFeedbackModule {

    /**
     * The companion object is itself a module, so its provider is static while the outer class
     * stays abstract.
     */
    @Module
    companion object {

        @Provides
        fun providesCulinaryFeedbackApi(retrofit: Retrofit): CulinaryFeedbackApi =
            retrofit.create(CulinaryFeedbackApi::class.java)
    }
}
