/*
 * Supplies a lambda that says whether Usercentrics is enabled by passing the configuration's
 * toggle to UniversalToggle on every call. Lazy delays creating the repository until the lambda
 * first runs.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class UsercentricsModule {

    @Provides
    fun provideIsUsercentricsEnabled(
        configurationRepository: Lazy<ConfigurationRepository>,
        universalToggle: UniversalToggle
    ): () -> Boolean = {
        val usercentricsToggle = configurationRepository.get().configuration.features.usercentrics
        universalToggle.isFeatureEnabled(usercentricsToggle)
    }

}
