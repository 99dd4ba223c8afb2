/*
 * Serves seasonal menus for each product family from an in-memory cache. When memory has nothing,
 * it fetches them remotely by the configured country code and the family name. The fetched raw
 * menus are written to memory before they are mapped to domain menus, so later calls for that
 * family skip the network.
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

class SimpleSeasonalMenusRepository(
    private val memoryDataSource: MemorySeasonalMenusDataSource,
    private val remoteDataSource: RemoteSeasonalMenusDataSource,
    private val configurationRepository: ConfigurationRepository,
    private val seasonalMenusMapper: SeasonalMenusMapper
) : SeasonalMenusRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    /**
     * The memory read decides the path: a stored value is mapped directly, and an empty read
     * subscribes to the remote Single. The fallback is built eagerly, so the country code is read
     * on every call.
     */
    override fun getMenus(productFamilyName: String): Single<List<SeasonalMenu>> =
        memoryDataSource.readMenus(productFamilyName)
            .switchIfEmpty(fetchAndWrite(productFamilyName))
            .map { seasonalMenusMapper.toDomain(it) }

    private fun fetchAndWrite(productFamilyName: String): Single<SeasonalMenusRaw> =
        remoteDataSource.fetchMenus(configurationRepository.country.code, productFamilyName)
            .doOnSuccess { writeMenus(productFamilyName, it) }

    /**
     * blockingAwait makes the write finish before the value flows on, and a thrown write error
     * turns the Single into an error.
     */
    private fun writeMenus(productFamilyName: String, raw: SeasonalMenusRaw) =
        memoryDataSource.writeMenus(productFamilyName, raw).blockingAwait()
}
