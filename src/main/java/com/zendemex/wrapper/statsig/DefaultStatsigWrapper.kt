/*
 * Adapts the Statsig local-evaluation client to the wrapper's initializer and lookup interfaces.
 * initialize starts the SDK asynchronously with the environment's SDK key and tier. It reports the
 * outcome through the caller's callback as an InitResult and hands each sticky-variation save back
 * to the caller. Lookups convert the wrapper's StatsigUser to the SDK model and pass any loaded
 * sticky values as options. The SDK's config or layer is mapped back to a StatsigResult, and
 * StatsigUninitializedException is thrown when the SDK yields none.
 */
package com.zendemex.wrapper.statsig

import android.app.Application
import com.zendemex.wrapper.statsig.api.InitResult
import com.zendemex.wrapper.statsig.api.StatsigInitializer
import com.zendemex.wrapper.statsig.api.StatsigResult
import com.zendemex.wrapper.statsig.api.StatsigUser
import com.zendemex.wrapper.statsig.api.StatsigWrapper
import com.zendemex.wrapper.statsig.internal.StatsigUserRepository
import com.zendemex.wrapper.statsig.model.Environment
import com.statsig.androidlocalevalsdk.GetExperimentOptions
import com.statsig.androidlocalevalsdk.GetLayerOptions
import com.statsig.androidlocalevalsdk.IPersistentStorageCallback
import com.statsig.androidlocalevalsdk.IStatsigCallback
import com.statsig.androidlocalevalsdk.InitializationDetails
import com.statsig.androidlocalevalsdk.StatsigClient
import com.statsig.androidlocalevalsdk.StatsigOptions
import com.statsig.androidlocalevalsdk.Tier
import com.statsig.androidlocalevalsdk.UserPersistentStorageInterface

internal class DefaultStatsigWrapper(
    private val sdk: StatsigClient,
    private val application: Application,
    private val environment: Environment,
    private val statsigUserRepository: StatsigUserRepository,
) : StatsigInitializer, StatsigWrapper {

    /**
     * Recomputed on each read from the constructor's environment; the when has no else branch, so
     * it must cover every Environment value to compile.
     */
    private val tier: Tier
        get() = when (environment) {
            Environment.PRODUCTION -> Tier.PRODUCTION
            Environment.STAGING -> Tier.STAGING
        }

    override fun initialize(
        callback: (InitResult) -> Unit,
        onSaveUserPersistedValues: (key: String, experimentName: String, data: String) -> Unit,
    ) {
        // The SDK calls this once startup finishes, and the details are translated before reaching
        // the caller.
        val statsigCallback = object : IStatsigCallback {
            override fun onStatsigInitialize(initDetails: InitializationDetails) {
                callback(initDetails.toInitResult())
            }
        }

        val statsigOptions = StatsigOptions(
            userPersistentStorage = object : UserPersistentStorageInterface {
                override fun save(key: String, experimentName: String, data: String) {
                    // Only the part of the storage key before the first ':' is passed on
                    val stableId = key.split(':').firstOrNull() ?: return
                    onSaveUserPersistedValues(stableId, experimentName, data)
                }

                override suspend fun load(key: String): Map<String, String> = emptyMap()
                override fun loadAsync(key: String, callback: IPersistentStorageCallback) {
                }

                override fun delete(key: String, experiment: String) {}
            },
        )

        sdk.initializeAsync(
            application,
            environment.sdkKey,
            statsigCallback,
            statsigOptions.apply { this.tier = this@DefaultStatsigWrapper.tier },
        )
    }

    /**
     * Uses a fresh user from the repository on every call instead of a caller-supplied one.
     */
    override fun checkGate(key: String): Boolean =
        statsigUserRepository.newUser().let { sdk.checkGate(it, key) }

    override fun getExperiment(
        experimentKey: String,
        user: StatsigUser,
        stickyVariationsProfile: Map<String, String>?,
    ): StatsigResult = sdk.getExperiment(
        user = user.toSdkModel(),
        experimentName = experimentKey,
        options = stickyVariationsProfile?.let {
            // Options stay null when no sticky profile was loaded, so the SDK gets no persisted
            // values.
            GetExperimentOptions(userPersistedValues = it)
        },
    ).toStatsigResult()

    override fun getLayer(
        layerKey: String,
        user: StatsigUser,
        stickyVariationsProfile: Map<String, String>?,
    ): StatsigResult = sdk.getLayer(
        user = user.toSdkModel(),
        layerName = layerKey,
        options = stickyVariationsProfile?.let {
            GetLayerOptions(userPersistedValues = it)
        },
    ).toStatsigResult()

    override fun track(eventName: String, value: String?, user: StatsigUser) {
        // Sent with an empty metadata map.
        sdk.logEvent(user.toSdkModel(), eventName, value, mapOf())
    }
}
