/*
 * Registers the deep-link paths for the hello-friends feature with Dagger; each provider wraps the
 * injected DeeplinkIntentFactory in a path object and exposes it only as BasePath<DeepLinkResult>.
 */
package com.zendemex.features.hellofriends.di

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.path.BasePath
import com.zendemex.features.hellofriends.deeplink.FreebiePath
import com.zendemex.features.hellofriends.deeplink.HellosharePath
import dagger.Module
import dagger.Provides

@Module
class HelloFriendsDeepLinkModule {

    @Provides
    fun provideFreebiePath(
        deeplinkIntentFactory: DeeplinkIntentFactory
    ): BasePath<DeepLinkResult> = FreebiePath(
        deeplinkIntentFactory
    )

    @Provides
    fun provideHellosharePath(
        deeplinkIntentFactory: DeeplinkIntentFactory
    ): BasePath<DeepLinkResult> = HellosharePath(
        deeplinkIntentFactory
    )
}
