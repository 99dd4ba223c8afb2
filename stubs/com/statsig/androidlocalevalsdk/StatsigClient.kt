// Stand-in for the Statsig local-evaluation SDK, which no registry serves: no rule set is ever
// downloaded, so every gate is closed and every experiment and layer answers its defaults
// (no group, empty values), as the SDK does for a name it has no rules for.
package com.statsig.androidlocalevalsdk

import android.app.Application

enum class Tier { PRODUCTION, STAGING, DEVELOPMENT }

class StatsigUser(val userID: String?) {
    var customIDs: Map<String, String>? = null
    var custom: Map<String, Any?>? = null
}

class FailureDetails(val statusCode: Int, val exception: Exception?)

class InitializationDetails(val duration: Long, val success: Boolean, val failureDetails: FailureDetails? = null)

interface IStatsigCallback {
    fun onStatsigInitialize(initDetails: InitializationDetails)
}

interface IPersistentStorageCallback {
    fun onLoaded(data: Map<String, String>)
}

interface UserPersistentStorageInterface {
    fun save(key: String, experimentName: String, data: String)
    suspend fun load(key: String): Map<String, String>
    fun loadAsync(key: String, callback: IPersistentStorageCallback)
    fun delete(key: String, experiment: String)
}

class StatsigOptions(val userPersistentStorage: UserPersistentStorageInterface? = null) {
    var tier: Tier? = null
}

class GetExperimentOptions(val userPersistedValues: Map<String, String>? = null)

class GetLayerOptions(val userPersistedValues: Map<String, String>? = null)

class DynamicConfig(
    val name: String,
    val value: Map<String, Any> = emptyMap(),
    val ruleID: String = "",
    val groupName: String? = null,
)

class Layer(
    val name: String,
    val value: Map<String, Any> = emptyMap(),
    val ruleID: String = "",
    val groupName: String? = null,
    val allocatedExperiment: String? = null,
)

class StatsigClient {
    private var options: StatsigOptions? = null

    fun initializeAsync(application: Application, sdkKey: String, callback: IStatsigCallback?, options: StatsigOptions?) {
        this.options = options
        callback?.onStatsigInitialize(InitializationDetails(duration = 0, success = true))
    }

    fun checkGate(user: StatsigUser, gateName: String): Boolean = false

    fun getExperiment(user: StatsigUser, experimentName: String, options: GetExperimentOptions? = null): DynamicConfig? =
        DynamicConfig(experimentName)

    fun getLayer(user: StatsigUser, layerName: String, options: GetLayerOptions? = null): Layer? =
        Layer(layerName)

    /** Goes to no server. */
    fun logEvent(user: StatsigUser, eventName: String, value: String? = null, metadata: Map<String, String>? = null) {
    }
}
