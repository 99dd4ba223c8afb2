/*
 * Starts the tracking wrapper at app start, but only when the universal toggle for the analytics
 * feature from the remote configuration is enabled. The configuration and toggle result are
 * resolved on first use and cached for this instance's lifetime.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettingsRepository
import com.zendemex.androidapp.platform.extension.decodeFromBase64
import com.zendemex.androidapp.util.ZendeMexCrypter
import com.zendemex.androidapp.util.SdkInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.tracking.appboy.AppboyWrapper

import dagger.Lazy

class BrazeInitializer(
    devSettingsRepository: DevSettingsRepository,
    private val configurationRepository: Lazy<ConfigurationRepository>,
    private val universalToggle: Lazy<UniversalToggle>,
    private val appboyWrapper: AppboyWrapper
) : AppInitializer {

    private val configurations: Configurations by lazy {
        configurationRepository.get().configuration
    }

    private val isBrazeEnabled: Boolean by lazy {
        universalToggle.get().isFeatureEnabled(configurations.features.analytics?.braze)
    }

    override fun init(application: Application) {
        if (!isBrazeEnabled) return
        // The key is read only after the toggle check, so a disabled feature never touches
        // ZendeMexCrypter.
        val key: String = ZendeMexCrypter.getKey(application, SdkInfo.BRAZE)
        // The first argument is this literal reversed and then Base64-decoded at runtime.
        appboyWrapper.initialize("xITN2ADM3kTNyYTN".reversed().decodeFromBase64(), key)
    }
}
