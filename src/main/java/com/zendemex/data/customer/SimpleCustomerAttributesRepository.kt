/*
 * Turns remote customer attributes into cached maps: each fetched map gets device fields added and
 * is written to disk, and a failed fetch writes an empty map instead. Reads build
 * CustomerAttributes from disk, or, for the public variant, from fresh device and country fields
 * only. It also creates the uuid, public id, first-open time and version history on disk when they
 * are missing.
 */
package com.zendemex.data.customer

import android.os.Build
import com.zendemex.data.customer.datasource.DiskCustomerAttributesDataSource
import com.zendemex.data.customer.datasource.RemoteCustomerAttributesDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import timber.log.Timber

internal class SimpleCustomerAttributesRepository(
    private val remoteDataSource: RemoteCustomerAttributesDataSource,
    private val diskDataSource: DiskCustomerAttributesDataSource,
    private val isProductionBuild: Boolean,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val countryCodeProvider: () -> String,
    private val appVersionCodeProvider: () -> String
): CustomerAttributesRepository {

    override fun clear() {
        diskDataSource.clearCustomerAttributes()
    }

    /**
     * Device fields are added after the remote map is copied, so they replace any remote keys with
     * the same names. The disk writes run only when the returned Single is subscribed.
     */
    override fun getCustomerAttributes(customerId: String): Single<Map<String, Any>> {
        val attributes = remoteDataSource.fetchCustomerAttributes(customerId)
            .map {
                val attributesMap = it.toMutableMap()
                addDeviceParams(attributesMap)
                attributesMap.toMap()
            }

        return attributes.doOnSuccess {
            diskDataSource.persistCustomerAttributes(it)
        }
            .doOnError {
                Timber.i("CustomerAttributes api does not get attributes for customerId: $customerId")
                // Writing an empty map means a later readCustomerAttributes returns no remote
                // attributes, while the error still reaches the subscriber.
                diskDataSource.persistCustomerAttributes(emptyMap())
            }
    }

    override fun readCustomerAttributes(): CustomerAttributes {
        return CustomerAttributes(
            customerAttributesMap = diskDataSource.readCustomerAttributes(),
            appVersion = diskDataSource.readAppVersion(),
            previousAppVersion = diskDataSource.readPreviousAppVersion(),
            firstTimeOpened = diskDataSource.readFirstOpenedTime(),
            publicId = diskDataSource.readPublicId()
        )
    }

    /**
     * Device params go in before guest params, so the map never already holds country here, and
     * the provider's value is always used.
     */
    override fun readPublicCustomerAttributes(): CustomerAttributes {
        val combinedAttribute = LinkedHashMap<String, Any>()
            .also { combinedAttribute ->
                addDeviceParams(combinedAttribute)
                addGuestParams(combinedAttribute)
            }

        return CustomerAttributes(
            customerAttributesMap = combinedAttribute,
            appVersion = diskDataSource.readAppVersion(),
            previousAppVersion = diskDataSource.readPreviousAppVersion(),
            firstTimeOpened = diskDataSource.readFirstOpenedTime(),
            publicId = diskDataSource.readPublicId()
        )
    }

    private fun addGuestParams(map: MutableMap<String, Any>) {
        if (!map.containsKey("country")) {
            map["country"] = countryCodeProvider()
        }
    }

    override fun persistPublicIdIfEmpty(): Completable {
        return advertisingIdProvider.getIdSingle()
            .doOnSuccess {
                // An empty id from the provider is not written, yet the Completable still
                // completes.
                if (it.isNotEmpty()) {
                    diskDataSource.persistPublicIdIfEmpty(it)
                }
            }.ignoreElement()
    }

    override fun readUuid(): String {
        //Slight hack to ensure we only ever load the uuid
        //if we already persisted it once. Otherwise handle empty String
        var uuid = diskDataSource.readUuid()
        if(uuid.isEmpty()) {
            diskDataSource.persistUuidIfEmpty()
            uuid = diskDataSource.readUuid()
        }
        return uuid
    }

    override fun saveAppVersion(appVersion: String) {
        // The first-open time is written once, in seconds, before the version check, so it is set
        // even when the version is unchanged.
        if (!diskDataSource.containsAppOpenedTimestamp()) {
            val timestamp = Date().epochTime()
            diskDataSource.saveAppOpenedTimestamp(timestamp)
        }

        val currentAppVersion = diskDataSource.readAppVersion()

        if (currentAppVersion == appVersion) {
            return
        }
        // in case if previous version was not persisted.
        val previousAppVersion = currentAppVersion.ifEmpty {
            appVersion
        }

        diskDataSource.saveLatestAppVersion(appVersion)
        diskDataSource.savePreviousAppVersion(previousAppVersion)
    }

    /**
     * Sets user_agent, platform and environment on each call, overwriting earlier values. The user
     * agent is rebuilt from the build code provider and the device Build fields.
     */
    private fun addDeviceParams(map: MutableMap<String, Any>) {
        map["user_agent"] =
            "ZendeMex/ (com.zendemex.androidapp; build: ${appVersionCodeProvider()}; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER}; ${Build.MODEL})"
        map["platform"] = "android"
        map["environment"] = if (isProductionBuild) "live" else "dev"
    }

    companion object {
    }
}
