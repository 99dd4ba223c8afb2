package com.zendemex.androidapp.di.modules

import com.zendemex.tracking.adjust.AdjustEventTokens
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the Adjust event tokens, keyed by event name ("adjust_purchase", ...). The tree holds no
 * table of tokens, so the map is empty and a lookup answers null.
 */
@Module
@InstallIn(SingletonComponent::class)
class AdjustEventTokensModule {

    @Provides
    fun providesAdjustEventTokens(): AdjustEventTokens = AdjustEventTokens(emptyMap())
}
