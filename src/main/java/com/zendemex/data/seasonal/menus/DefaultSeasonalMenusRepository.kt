/*
 * Serves seasonal menus per product family through a read-through memory cache. A cached raw value
 * is used when one is present. Otherwise the remote source is queried with the configured country
 * code, the result is stored in memory and then mapped to domain models. clear empties the cache,
 * so later reads go remote again.
 */
package com.zendemex.data.seasonal.menus

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.seasonal.menus.datasource.mapper.SeasonalMenusMapper
import com.zendemex.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import com.zendemex.data.seasonal.menus.datasource.remote.RemoteSeasonalMenusDataSource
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

    override fun clear(): Completable =
        memoryDataSource.clear()

    override fun getMenus(productFamilyName: String): Single<List<SeasonalMenu>> =
        memoryDataSource
            .readMenus(productFamilyName)
            .switchIfEmpty(fetchAndWrite(productFamilyName))
            .map(seasonalMenusMapper::toDomain)

    private fun fetchAndWrite(productFamilyName: String): Single<SeasonalMenusRaw> =
        remoteDataSource.fetchMenus(configurationRepository.country.code, productFamilyName)
            .doOnSuccess {
                writeMenus(productFamilyName, it)
            }

    private fun writeMenus(productFamilyName: String, menus: SeasonalMenusRaw) {
        // blockingAwait finishes the cache write before the value is emitted downstream, and a
        // failed write turns the Single into an error.
        memoryDataSource.writeMenus(productFamilyName, menus).blockingAwait()
    }
}
