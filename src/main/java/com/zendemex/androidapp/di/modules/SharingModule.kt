/*
 * Binds SharedScreenStorage to its Default implementation, and this unscoped provider creates a
 * new instance on each injection.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.tracking.SharedScreenStorage
import dagger.Module
import dagger.Provides

@Module
class SharingModule {

    @Provides
    fun provideSharedScreenStorage(): SharedScreenStorage = SharedScreenStorage.Default()

}
