/*
 * Serves seasonal menus for a product family through a read-through cache. The in-memory store is
 * checked first. On a miss, menus are fetched remotely for the configured country, stored raw, and
 * then mapped to domain models. Clearing empties only the memory store.
 */
package com.zendemex.androidapp.data.seasonal.menus

import com.zendemex.androidapp.data.seasonal.menus.datasource.mapper.SeasonalMenusMapper
import com.zendemex.androidapp.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import com.zendemex.androidapp.data.seasonal.menus.datasource.remote.RemoteSeasonalMenusDataSource
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.model.SeasonalMenu
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultSeasonalMenusRepository(
    private val memoryDataSource: MemorySeasonalMenusDataSource,
    private val remoteDataSource: RemoteSeasonalMenusDataSource,
    private val configurationRepository: ConfigurationRepository,
    private val seasonalMenusMapper: SeasonalMenusMapper
) : SeasonalMenusRepository {

    override fun clear(): Completable {
        return memoryDataSource.clear()
    }

    /**
     * A cached entry is emitted without subscribing to the fetch. An empty Maybe switches to the
     * remote Single, so the network is reached only on a miss. The country code is still read here
     * on every call, even on a hit, because fetchAndWrite is built eagerly as an argument.
     */
    override fun getMenus(productFamilyName: String): Single<List<SeasonalMenu>> {
        return memoryDataSource.readMenus(productFamilyName)
            .switchIfEmpty(fetchAndWrite(productFamilyName))
            .map(seasonalMenusMapper::toDomain)
    }

    private fun fetchAndWrite(productFamilyName: String): Single<SeasonalMenusRaw> {
        return remoteDataSource.fetchMenus(configurationRepository.country.code, productFamilyName)
            .doOnSuccess { writeMenus(productFamilyName, it) }
    }

    /**
     * blockingAwait runs the write synchronously inside doOnSuccess, so the cache is filled before
     * the value reaches the mapper. Any error from the write is thrown from the callback.
     */
    private fun writeMenus(productFamilyName: String, seasonalMenusRaw: SeasonalMenusRaw) {
        memoryDataSource.writeMenus(productFamilyName, seasonalMenusRaw).blockingAwait()
    }
}
