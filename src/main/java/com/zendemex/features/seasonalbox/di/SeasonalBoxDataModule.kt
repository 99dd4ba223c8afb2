/*
 * Supplies the seasonal-box data layer: a Retrofit-generated SeasonalApi and a repository
 * assembled from memory and remote data sources plus the raw-family mapper.
 */
package com.zendemex.features.seasonalbox.di

import com.zendemex.features.seasonalbox.data.DefaultSeasonalProductsRepository
import com.zendemex.features.seasonalbox.data.SeasonalApi
import com.zendemex.features.seasonalbox.data.datasource.memory.MemorySeasonalProductsDataSource
import com.zendemex.features.seasonalbox.data.datasource.remote.RemoteSeasonalProductsDataSource
import com.zendemex.features.seasonalbox.data.mapper.SeasonalBoxProductFamiliesRawMapper
import com.zendemex.features.seasonalbox.domain.SeasonalProductsRepository
import retrofit2.Retrofit

class SeasonalBoxDataModule {

    /**
     * Retrofit generates the implementation from the interface's annotations.
     */
    fun providesSeasonalApi(retrofit: Retrofit): SeasonalApi = retrofit.create(SeasonalApi::class.java)

    fun provideLoyaltyChallengeRepository(
        memoryDataSource: MemorySeasonalProductsDataSource,
        remoteDataSource: RemoteSeasonalProductsDataSource,
        seasonalBoxProductFamiliesRawMapper: SeasonalBoxProductFamiliesRawMapper
    ): SeasonalProductsRepository {
        // The constructor takes remote before memory, the reverse of this method's parameter
        // order, so keep these positions when editing.
        return DefaultSeasonalProductsRepository(
            remoteDataSource,
            memoryDataSource,
            seasonalBoxProductFamiliesRawMapper
        )
    }
}
