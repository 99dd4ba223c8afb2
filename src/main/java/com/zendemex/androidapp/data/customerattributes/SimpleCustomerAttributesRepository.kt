/*
 * Fetches customer attributes remotely, caches each result on disk, and builds CustomerAttributes
 * either from disk or, for guests, from device and country data. A successful fetch gets device
 * parameters added before it is persisted. A failed fetch persists an empty map, so a later
 * readCustomerAttributes sees no server attributes. Version, first-open time, uuid and public id
 * come from the disk source's own keys and are attached to every CustomerAttributes built here.
 */
package com.zendemex.androidapp.data.customerattributes

import android.os.Build

import com.zendemex.androidapp.data.customerattributes.datasource.DiskCustomerAttributesDataSource
import com.zendemex.androidapp.data.customerattributes.datasource.RemoteCustomerAttributesDataSource
import com.zendemex.androidapp.platform.extension.toCompletable
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.util.AdvertisingIdProvider
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.Completable
import io.reactivex.rxjava3.core.Single

import timber.log.Timber

/**
 * The simple implementation of [CustomerAttributesRepository], handling
 * the data source and fallback logic.
 */
class SimpleCustomerAttributesRepository(
    private val remoteDataSource: RemoteCustomerAttributesDataSource,
    private val diskDataSource: DiskCustomerAttributesDataSource,
    private val endpointHelper: BaseEndpointHelper,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val configurationRepository: ConfigurationRepository,
) : CustomerAttributesRepository {

    /**
     * Removes only the cached attribute map, so versions, first-open time, uuid and public id stay
     * stored. The action runs when the returned Completable is subscribed.
     */
    override fun clear(): Completable = io.reactivex.rxjava3.core.Completable.fromAction {
        diskDataSource.clearCustomerAttributes()
    }.toCompletable()

    /**
     * Device parameters overwrite same-named server entries, and the emitted map is exactly the
     * one persisted.
     */
    override fun getCustomerAttributes(customerId: String): Single<Map<String, String>> = remoteDataSource
        .fetchCustomerAttributes(customerId)
        .map {
            val mutableAttrs = it.toMutableMap()
            addDeviceParams(mutableAttrs)
            mutableAttrs.toMap()
        }
        .doOnSuccess { attrs -> diskDataSource.persistCustomerAttributes(attrs) }
        .doOnError { Timber.i("CustomerAttributes api does not get attributes for customerId: $customerId") }
        .doOnError { diskDataSource.persistCustomerAttributes(emptyMap()) }

    /**
     * Reads disk only. Before any fetch the map is empty, and first-open time falls back to the
     * current time if it was never stored.
     */
    override fun readCustomerAttributes(): CustomerAttributes {
        return CustomerAttributes(
            customerAttributesMap = diskDataSource.readCustomerAttributes(),
            appVersion = diskDataSource.readAppVersion(),
            previousAppVersion = diskDataSource.readPreviousAppVersion(),
            firstOpenedTime = diskDataSource.readFirstOpenedTime(),
            publicId = diskDataSource.readPublicId()
        )
    }

    /**
     * Needs no fetch and ignores the cached map: only device parameters and the configured
     * country, plus the stored version, first-open and public id values.
     */
    override fun readPublicCustomerAttributes(): CustomerAttributes {
        val mutableAttrs = mutableMapOf<String, String>()
        addDeviceParams(mutableAttrs)
        addGuestParams(mutableAttrs)
        return CustomerAttributes(
            customerAttributesMap = mutableAttrs,
            appVersion = diskDataSource.readAppVersion(),
            previousAppVersion = diskDataSource.readPreviousAppVersion(),
            firstOpenedTime = diskDataSource.readFirstOpenedTime(),
            publicId = diskDataSource.readPublicId()
        )
    }

    override fun persistUuidIfEmpty() {
        diskDataSource.persistUuidIfEmpty()
    }

    /**
     * Fire-and-forget, since the subscription is not kept. The id may be stored after this
     * returns, readPublicId gives an empty string until then, and a failed lookup only logs.
     */
    override fun persistPublicIdIfEmpty() {
        advertisingIdProvider.idSingle
            .withDefaultSchedulers()
            .subscribe(
                { diskDataSource.persistPublicIdIfEmpty(it) },
                {
                    Timber.tag("SimpleCustomerAttrsRepo").e(
                        "Customer Attributes PublicId can not be retrieved"
                    )
                }
            )
    }

    override fun readUuid(): String {
        return diskDataSource.readUuid()
    }

    /**
     * Both writes are skipped when a value exists, so they keep first-install values. On the first
     * write, the previous version is set equal to the current one.
     */
    override fun persistAppVersionAndOpenedTime(appVersion: String, firstOpenedTime: Long) {
        diskDataSource.persistAppVersionIfEmpty(appVersion)
        diskDataSource.persistFirstOpenedTimeIfEmpty(firstOpenedTime)
    }

    override fun readAppVersion(): String {
        return diskDataSource.readAppVersion()
    }

    /**
     * Overwrites both keys unconditionally, and cachedAppVersion becomes the stored previous
     * version.
     */
    override fun persistAppVersions(appVersion: String, cachedAppVersion: String) {
        diskDataSource.persistAppVersions(appVersion, cachedAppVersion)
    }

    private fun addDeviceParams(attrs: MutableMap<String, String>) {
        attrs.apply {
            // The OS release, manufacturer and model come from the running device.
            put("user_agent", "ZendeMex/ (com.zendemex.androidapp; build: -1; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER}; ${Build.MODEL})")
            put("platform", "android")
            // Set to "live" for production builds, and to "dev" otherwise.
            put("environment", if (endpointHelper.isProductionBuild) "live" else "dev")
        }
    }

    private fun addGuestParams(attrs: MutableMap<String, String>) {
        attrs.apply {
            if (!containsKey(COUNTRY)) {
                put(COUNTRY, configurationRepository.country.code)
            }
        }
    }
}
