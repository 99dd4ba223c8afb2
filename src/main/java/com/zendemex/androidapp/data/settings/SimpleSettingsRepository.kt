/*
 * Provides regions, cached on disk after a remote fetch, and delivery option details, which are
 * fetched remotely on each call and mapped to the domain model. Clearing touches only the disk
 * source, since nothing else is stored here.
 */
package com.zendemex.androidapp.data.settings

import com.zendemex.androidapp.data.customer.model.RegionRaw
import com.zendemex.androidapp.data.deliverydatesoptions.mapper.DeliveryOptionInfoMapper
import com.zendemex.androidapp.data.settings.datasource.DiskSettingsDataSource
import com.zendemex.androidapp.data.settings.datasource.RemoteSettingsDataSource
import com.zendemex.androidapp.data.subscription.mapper.RegionMapper
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.settings.SettingsRepository
import com.zendemex.domain.subscription.repository.model.Region
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SimpleSettingsRepository(
    private val remoteSettingsDataSource: RemoteSettingsDataSource,
    private val diskSettingsDataSource: DiskSettingsDataSource,
    private val deliveryOptionInfoMapper: DeliveryOptionInfoMapper,
    private val regionMapper: RegionMapper
) : SettingsRepository {

    override fun getRegions(): Single<List<Region>> {
        // The disk read runs synchronously when getRegions is called, not when the returned Single
        // is subscribed.
        val regionsRaw = diskSettingsDataSource.getRegions().items

        // Fetch from remote and cache on disk only when nothing is cached yet
        val regionsList: Single<List<RegionRaw>> = if (regionsRaw.isEmpty()) {
            remoteSettingsDataSource.getRegions()
                .doOnSuccess { diskSettingsDataSource.storeRegions(it) }
                .map { it.items }
        } else {
            // For example, three cached regions are wrapped as they are, and no request is made.
            Single.just(regionsRaw)
        }
        // Each raw region maps to one domain region, so the result keeps the same order and size.
        return regionsList.map { list -> list.map { regionMapper.toDomain(it) } }
    }

    override fun getDeliveryOptionDetails(deliveryOption: String): Single<DeliveryOptionInfo> =
        remoteSettingsDataSource.fetchDeliveryOptionDetails(deliveryOption)
            .map(deliveryOptionInfoMapper::toDomain)

    override fun clear(): Completable {
        return diskSettingsDataSource.clear()
    }
}
