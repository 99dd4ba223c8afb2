package com.zendemex.androidapp.di.modules

import com.zendemex.androidapp.R
import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The Optimizely SDK keys of each environment. The build configuration holds no SDK key, so both
 * environments get an empty key and start from the bundled datafile (no experiments).
 */
@Module
class OptimizelyModule {

    @Provides
    fun providesProductionOptimizelySdkKeys(): OptimizelySdkKeys =
        OptimizelySdkKeys(optimizelySdkKey = "", optimizelyResId = R.raw.optimizely_datafile)

    @Provides
    @Named("staging")
    fun providesStagingOptimizelySdkKeys(): OptimizelySdkKeys =
        OptimizelySdkKeys(optimizelySdkKey = "", optimizelyResId = R.raw.optimizely_datafile)
}
