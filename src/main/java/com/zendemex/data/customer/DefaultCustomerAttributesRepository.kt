/*
 * Fetches customer attributes remotely, adds device parameters and caches the result on disk. It
 * then builds CustomerAttributes from that cache plus country, version and public ID data. Public
 * attributes use only device and country data, never the cached map. The class also stores the
 * advertising ID as public ID, creates a UUID on first read, and tracks the current and previous
 * app versions together with a one-time first-open timestamp.
 */
package com.zendemex.data.customer

import android.os.Build
import com.zendemex.data.customer.datasource.DiskCustomerAttributesDataSource
import com.zendemex.data.customer.datasource.RemoteCustomerAttributesDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.Date

class DefaultCustomerAttributesRepository(
    private val remoteDataSource: RemoteCustomerAttributesDataSource,
    private val diskDataSource: DiskCustomerAttributesDataSource,
    private val isProductionBuild: Boolean,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val countryCodeProvider: () -> String,
    private val appVersionCodeProvider: () -> String
) : CustomerAttributesRepository {

    override fun clear() {
        diskDataSource.clearCustomerAttributes()
    }

    /**
     * Device params are added after the fetch, so they override same-named remote keys; the
     * enriched map is both persisted and emitted.
     */
    override fun getCustomerAttributes(customerId: String): Single<Map<String, Any>> =
        remoteDataSource.fetchCustomerAttributes(customerId)
            .map { customerAttributesMap ->
                customerAttributesMap.toMutableMap().apply {
                    addDeviceParams(this)
                }.toMap()
            }
            .doOnSuccess { customerAttributesMap ->
                diskDataSource.persistCustomerAttributes(customerAttributesMap)
            }
            .doOnError {
                Timber.i("CustomerAttributes api does not get attributes for customerId: $customerId")
                // A failed fetch persists an empty map, wiping earlier cached attributes, and the
                // error still reaches the subscriber.
                diskDataSource.persistCustomerAttributes(mapOf())
            }

    override fun readCustomerAttributes(): CustomerAttributes {
        var attributesMap = diskDataSource.readCustomerAttributes().toMutableMap()
        // Country is added only when the cached map lacks it, so a remote country value wins over
        // the provider.
        addCountryParam(attributesMap)
        return CustomerAttributes(
            customerAttributesMap = attributesMap,
            appVersion = diskDataSource.readAppVersion(),
            previousAppVersion = diskDataSource.readPreviousAppVersion(),
            firstTimeOpened = diskDataSource.readFirstOpenedTime(),
            publicId = diskDataSource.readPublicId()
        )
    }

    /**
     * Nothing fetched for a specific customer is included here, only device and country data.
     */
    override fun readPublicCustomerAttributes(): CustomerAttributes {
        var attributesMap = mutableMapOf<String, Any>()
        addDeviceParams(attributesMap)
        addCountryParam(attributesMap)

        return CustomerAttributes(
            customerAttributesMap = attributesMap,
            appVersion = diskDataSource.readAppVersion(),
            previousAppVersion = diskDataSource.readPreviousAppVersion(),
            firstTimeOpened = diskDataSource.readFirstOpenedTime(),
            publicId = diskDataSource.readPublicId()
        )
    }

    override fun persistPublicIdIfEmpty(): Completable =
        advertisingIdProvider.getIdSingle()
            .doOnSuccess {
                // The provider returns an empty string on failure, and an empty ID is never
                // persisted.
                if (it.isNotEmpty()) {
                    diskDataSource.persistPublicIdIfEmpty(it)
                }
            }
            .ignoreElement()

    /**
     * An empty stored UUID triggers persistUuidIfEmpty and then a second read, so the first call
     * creates the value.
     */
    override fun readUuid(): String = diskDataSource.readUuid().let {
        if (it.isEmpty()) {
            diskDataSource.persistUuidIfEmpty()
            diskDataSource.readUuid()
        } else {
            it
        }
    }

    override fun saveAppVersion(appVersion: String) {

        // The first-open time is recorded once, in seconds, and before the version check, so it is
        // set even when the version is unchanged.
        if(!diskDataSource.containsAppOpenedTimestamp()){
            diskDataSource.saveAppOpenedTimestamp(Date().epochTime())
        }

        val currentAppVersion = diskDataSource.readAppVersion()

        // An unchanged version leaves both stored versions as they are.
        if (currentAppVersion == appVersion) return

        // On first install the previous version equals the new one: stored "" with new "2.1" saves
        // "2.1" for both. Stored "2.0" with new "2.1" saves "2.0" as previous.
        val previousAppVersion = if (currentAppVersion.isNotEmpty()) {
            currentAppVersion
        } else {
            appVersion
        }
        diskDataSource.saveLatestAppVersion(appVersion)
        diskDataSource.savePreviousAppVersion(previousAppVersion)
    }

    private fun addDeviceParams(parameters: MutableMap<String, Any>) {
        // The user agent embeds the build code, the Android release, the manufacturer and the
        // model.
        val userAgent = "ZendeMex/ (com.zendemex.androidapp; build: ${appVersionCodeProvider()}; ${"Android ${Build.VERSION.RELEASE}"}; ${Build.MANUFACTURER}; ${Build.MODEL})"

        parameters[KEY_USER_AGENT] = userAgent
        parameters[KEY_PLATFORM] = KEY_PLATFORM_ANDROID
        // The environment is "live" for production builds and "dev" otherwise.
        parameters[KEY_ENVIRONMENT] = if (isProductionBuild) KEY_ENVIRONMENT_LIVE else KEY_ENVIRONMENT_DEV
    }

    private fun addCountryParam(parameters: MutableMap<String, Any>) {
        if (parameters.containsKey(KEY_COUNTRY).not()) {
            parameters[KEY_COUNTRY] = countryCodeProvider()
        }
    }

    companion object {
        private const val KEY_USER_AGENT = "user_agent"
        private const val KEY_PLATFORM = "platform"
        private const val KEY_PLATFORM_ANDROID = "android"
        private const val KEY_ENVIRONMENT = "environment"
        private const val KEY_ENVIRONMENT_LIVE = "live"
        private const val KEY_ENVIRONMENT_DEV = "dev"
        private const val KEY_COUNTRY = "country"
    }
}

/**
 * Integer division drops the milliseconds; for example, 12345 ms becomes 12 seconds.
 */
fun Date.epochTime():Long = time / 1000
