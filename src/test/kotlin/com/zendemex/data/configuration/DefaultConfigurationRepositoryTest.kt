package com.zendemex.data.configuration

import android.app.Application
import com.google.gson.Gson
import com.zendemex.data.configuration.datasource.ConfigurationApi
import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource
import com.zendemex.data.configuration.datasource.RemoteConfigurationDataSource
import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Country
import com.zendemex.storage.AssetsReader
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.storage.cache.MapCache
import com.zendemex.system.services.SystemHelper
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's configuration rules over the bundled asset: which country a device gets, the en-US fallback for a
 * country with no bundled file, and a stored configuration of another locale being passed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultConfigurationRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsHelper(context, "configuration", Gson())
    private val disk = DiskConfigurationDataSource(prefs, AssetsReader(context), Gson())
    private val tracked = mutableMapOf<String, String>()

    private fun repository(phoneLocale: Locale, default: Country = Country("US", "en", "en-US")) =
        DefaultConfigurationRepository(
            MemoryConfigurationDataSource(MapCache()),
            disk,
            RemoteConfigurationDataSource(object : ConfigurationApi {
                override fun fetchRawConfiguration() = Single.error<String>(IllegalStateException("no remote here"))
            }, Json),
            object : SystemHelper {
                override fun isPackageInstalled(packageName: String?) = false
                override fun isSpeechRecognitionEnabled() = false
                override fun getDefaultAppLocale() = phoneLocale
                override fun getDefaultPhoneLocale() = phoneLocale
                override fun setLocale(locale: Locale) = Unit
            },
            { key, value -> tracked[key] = value },
            { default },
        )

    @Test
    fun `a device whose locale is bundled gets that country, stored for the next start`() {
        val country = repository(Locale.US).loadCountry().blockingGet()

        assertEquals("en-US", country.locale)
        assertEquals(country.locale, disk.loadCountry().blockingGet()?.locale)
    }

    @Test
    fun `a device locale that no configuration lists gets the brand's default country`() {
        val default = Country("DE", "de", "de-DE")

        assertEquals(default, repository(Locale.JAPAN, default).loadCountry().blockingGet())
    }

    @Test
    fun `a country without a bundled file loads the en-US configuration and records it for tracking`() {
        val repository = repository(Locale.GERMANY, Country("DE", "de", "de-DE"))
        repository.loadCountry().blockingGet()

        val configurations = repository.loadConfiguration(forceRefresh = false, skipRemote = true).blockingGet()

        assertEquals("en-US", configurations.id)
        assertEquals(ConfigInfo.Source.BUNDLED, repository.configurationInfo.source)
        assertEquals(mapOf("locale" to "de-DE", "configuration" to "en-US"), tracked)
    }
}
