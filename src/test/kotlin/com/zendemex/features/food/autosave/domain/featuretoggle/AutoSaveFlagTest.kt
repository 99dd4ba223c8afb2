package com.zendemex.features.food.autosave.domain.featuretoggle

import com.optimizely.ab.android.sdk.OptimizelyManager
import com.zendemex.androidapp.R
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.featureflag.OptimizelyFeatureFlagProvider
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository
import com.zendemex.featureflagutils.DefaultMultiFeatureFlagProvider
import com.zendemex.libs.optimizely.AttributesProvider
import com.zendemex.libs.optimizely.wrapper.OptimizelyExperimentProvider
import com.zendemex.test.fake
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Auto-save's flag, which the discard prompt and the order summary's closing path ask: the configuration's half
 * (faked on, as the configuration serves it) and the Optimizely half read through the app's providers over the
 * app's bundled datafile, as the start initialises it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoSaveFlagTest {

    @Test
    fun `with the configuration's autoSave on, the bundled datafile turns auto-save on for the US`() {
        val context = RuntimeEnvironment.getApplication()
        val manager = OptimizelyManager.builder().withSDKKey("").build(context)
        manager.initialize(context, R.raw.optimizely_datafile)
        val attributes = AttributesProvider.Attributes(mapOf("user_id" to "1001"))
        val provider = OptimizelyExperimentProvider(fake<AttributesProvider> { _, _ -> attributes }, manager)
        val optimizely = OptimizelyFeatureFlagProvider(
            fake<FeatureExperimentProvider> { _, args -> provider.isFeatureForUserEnabled(args[0] as String, emptyMap()) },
            fake<DevFeatureFlagRepository> { _, _ -> false },
        )
        val configuration = fake<FeatureFlagProvider> { _, args -> args[0] == "autoSave" }

        assertTrue(DefaultAutoSaveFeatureFlagState(DefaultMultiFeatureFlagProvider({ "US" }, configuration, optimizely)).isEnabled())
    }
}
