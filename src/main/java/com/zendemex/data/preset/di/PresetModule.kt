/*
 * Builds the preset API from a supplied Retrofit instance, and combines the remote and in-memory
 * preset data sources into a DefaultPresetRepository exposed as the domain PresetRepository.
 */
package com.zendemex.data.preset.di

import com.zendemex.data.preset.DefaultPresetRepository
import com.zendemex.data.preset.datasource.MemoryPresetDataSource
import com.zendemex.data.preset.datasource.PresetApi
import com.zendemex.data.preset.datasource.RemotePresetDataSource
import com.zendemex.domain.subscription.repository.PresetRepository
import retrofit2.Retrofit
import retrofit2.create

class PresetModule {

    /**
     * Retrofit generates the implementation from the PresetApi interface declaration.
     */
    fun providesPresetApi(retrofit: Retrofit): PresetApi = retrofit.create<PresetApi>()

    fun providePresetRepository(
        remoteDataSource: RemotePresetDataSource,
        memoryDataSource: MemoryPresetDataSource
    ): PresetRepository =
        DefaultPresetRepository(remoteDataSource, memoryDataSource)
}
