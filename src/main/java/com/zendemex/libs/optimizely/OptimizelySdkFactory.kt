/*
 * Builds the OptimizelySdk implementation by wiring its dependencies in order. First comes a
 * profile repository backed by a Retrofit remote source and an in-memory source. Next come a user
 * profile service over that repository, an OptimizelyManager configured with the service and SDK
 * key, and an experiment provider combining the attributes provider and manager. The same
 * repository instance goes into both the profile service and the returned wrapper, so they share
 * one store.
 */
package com.zendemex.libs.optimizely

import android.content.Context

import com.zendemex.libs.optimizely.wrapper.OptimizelyExperimentProvider
import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys
import com.zendemex.libs.optimizely.wrapper.OptimizelyUserProfileService
import com.zendemex.libs.optimizely.wrapper.OptimizelyWrapper
import com.zendemex.libs.optimizely.wrapper.api.OptimizelyUserProfileServiceApi
import com.zendemex.libs.optimizely.wrapper.repo.DefaultOptimizelyProfileRepository
import com.zendemex.libs.optimizely.wrapper.repo.MemoryOptimizelyProfileDataSource
import com.zendemex.libs.optimizely.wrapper.repo.OptimizelyProfileRepository
import com.zendemex.libs.optimizely.wrapper.repo.RemoteOptimizelyProfileDataSource
import com.optimizely.ab.OptimizelyRuntimeException
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.bucketing.UserProfileService
import com.optimizely.ab.error.ErrorHandler

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

import timber.log.Timber

class OptimizelySdkFactory {

    fun create(
        context: Context,
        sdkKey: OptimizelySdkKeys,
        attributesProvider: AttributesProvider,
        retrofit: Retrofit
    ): OptimizelySdk {
        val repository = createRepository(retrofit)
        val userProfileService = OptimizelyUserProfileService(repository)
        // The manager takes the profile service at build time, so the service must exist before
        // this call.
        val optimizelyManager = createOptimizelyManager(context, userProfileService, sdkKey)
        val optimizelyExperimentProvider = OptimizelyExperimentProvider(attributesProvider, optimizelyManager)
        return OptimizelyWrapper(sdkKey, attributesProvider, optimizelyManager, optimizelyExperimentProvider, repository)
    }

    private fun createRepository(retrofit: Retrofit): OptimizelyProfileRepository {
        // Retrofit generates the API implementation from the interface's annotations.
        val serviceApi: OptimizelyUserProfileServiceApi = retrofit.create(
            OptimizelyUserProfileServiceApi::class.java
        )
        return DefaultOptimizelyProfileRepository(
            remoteDataSource = RemoteOptimizelyProfileDataSource(serviceApi),
            memoryDataSource = MemoryOptimizelyProfileDataSource()
        )
    }

    private fun createOptimizelyManager(
        context: Context,
        userProfileService: UserProfileService,
        sdkKey: OptimizelySdkKeys
    ): OptimizelyManager = OptimizelyManager.builder()
        .withDatafileDownloadInterval(6L, TimeUnit.HOURS)
        .withEventDispatchInterval(60L, TimeUnit.SECONDS)
        .withSDKKey(sdkKey.optimizelySdkKey)
        .withUserProfileService(userProfileService)
        .withErrorHandler(createOptimizelyErrorHandler())
        .build(context)

    private fun createOptimizelyErrorHandler(): ErrorHandler = object : ErrorHandler {
        // Logs each runtime error the SDK reports under the OptimizelySdk tag instead of
        // rethrowing it.
        override fun <T : OptimizelyRuntimeException> handleError(exception: T) =
            Timber.tag("OptimizelySdk").e(exception)
    }

    companion object
}
