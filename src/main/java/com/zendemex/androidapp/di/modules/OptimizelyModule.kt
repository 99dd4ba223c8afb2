package com.zendemex.androidapp.di.modules

import android.content.res.Resources
import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys
import dagger.Module
import dagger.Provides

/**
 * The Optimizely SDK keys of each environment. Neither the build configuration nor the resources
 * hold an SDK key or a bundled datafile, so both environments get an empty key and no datafile
 * resource.
 */
@Module
class OptimizelyModule {

    @Provides
    fun providesProductionOptimizelySdkKeys(): OptimizelySdkKeys =
        OptimizelySdkKeys(optimizelySdkKey = "", optimizelyResId = Resources.ID_NULL)

    @Provides
    fun providesStagingOptimizelySdkKeys(): OptimizelySdkKeys =
        OptimizelySdkKeys(optimizelySdkKey = "", optimizelyResId = Resources.ID_NULL)
}
