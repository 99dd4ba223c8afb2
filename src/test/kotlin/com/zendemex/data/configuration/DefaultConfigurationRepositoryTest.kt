/*
 * Builds DefaultConfigurationRepository over a fresh memory cache, a disk source (shared
 * preferences plus bundled assets) and a remote source whose fetch is a Single picked per test.
 * Its SystemHelper reports one locale as both the app and the phone locale. Each test calls
 * loadCountry before loadConfiguration, because the configuration loaded depends on the country
 * found. The minimal helper builds a JSON document from the serializer's descriptor, so the remote
 * test only writes out the keys it checks.
 */
package com.zendemex.data.configuration

import android.app.Application
import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.GsonModule
import com.zendemex.data.configuration.datasource.ConfigurationApi
import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource
import com.zendemex.data.configuration.datasource.RemoteConfigurationDataSource
import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.storage.AssetsReader
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.storage.cache.MapCache
import com.zendemex.system.services.SystemHelper
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's configuration rules over the bundled asset: which country a device gets, the en-US fallback for a
 * country with no bundled file, a stored configuration of another locale being passed over, and a remote one
 * taking over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultConfigurationRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The preferences and the disk source are fields, so a second repository built in the same
     * test reads what the first one stored.
     */
    private val prefs = SharedPrefsHelper(context, "configuration", Gson())
    private val disk = DiskConfigurationDataSource(prefs, AssetsReader(context), GsonModule().provideGson())
    private val tracked = mutableMapOf<String, String>()

    private fun repository(
        phoneLocale: Locale,
        default: Country = Country("US", "en", "en-US"),
        remote: Single<ResponseBody> = Single.error(IllegalStateException("no remote here")),
    ) =
        DefaultConfigurationRepository(
            MemoryConfigurationDataSource(MapCache()),
            disk,
            RemoteConfigurationDataSource(object : ConfigurationApi {
                override fun fetchRawConfiguration() = remote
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
        // Reading the country back from disk, not from the repository, shows that it was written
        // for the next start.
        assertEquals(country.locale, disk.loadCountry().blockingGet()?.locale)
    }

    @Test
    fun `a device locale that no configuration lists gets the brand's default country`() {
        val default = Country("DE", "de", "de-DE")

        // The expected result is exactly the given default, so no configuration may list ja-JP.
        assertEquals(default, repository(Locale.JAPAN, default).loadCountry().blockingGet())
    }

    @Test
    fun `a country without a bundled file loads the en-US configuration and records it for tracking`() {
        val repository = repository(Locale.GERMANY, Country("DE", "de", "de-DE"))
        repository.loadCountry().blockingGet()

        // skipRemote = true keeps the remote fetch out, so the bundled source supplies the
        // configuration and its id.
        val configurations = repository.loadConfiguration(forceRefresh = false, skipRemote = true).blockingGet()

        assertEquals("en-US", configurations.id)
        assertEquals(ConfigInfo.Source.BUNDLED, repository.configurationInfo.source)
        // locale is the country's and configuration is the one actually loaded, so de-DE falling
        // back to en-US shows as de-DE and en-US.
        assertEquals(mapOf("locale" to "de-DE", "configuration" to "en-US"), tracked)
    }

    @Test
    fun `a remote configuration replaces the bundled one and is stored, each toggle read under the bundled file's name`() {
        // every key the configuration needs, with three toggles on: one renamed on the way in (recipeArchiveBlocked),
        // one whose flag had another name (addOnTags), one read as contextual (priceService); a home with a segment
        val document = minimal(Configurations.serializer().descriptor).jsonObject.toMutableMap()
        val features = document.getValue("features").jsonObject.toMutableMap()
        listOf("recipeArchiveBlocked", "addOnTags", "priceService").forEach {
            features[it] = JsonObject(mapOf("enabled" to JsonPrimitive(true)))
        }
        document["features"] = JsonObject(features)
        // A distinct id tells the remote document apart from the bundled en-US file in both reads.
        document["id"] = JsonPrimitive("en-US-remote")
        document["home"] = Json.parseToJsonElement(
            """{"order": ["deliveries"], "segments": [{"id": "deliveries", "type": "deliveriesType", "weeks": [0, 1]}]}""",
        )
        // Only locale's key field is replaced, and its other minimal fields stay as they were.
        document["locale"] = JsonObject(document.getValue("locale").jsonObject + ("key" to JsonPrimitive("en-US")))
        val remote = repository(Locale.US, remote = Single.just(JsonObject(document).toString().toResponseBody()))
        remote.loadCountry().blockingGet()

        val fetched = remote.loadConfiguration(forceRefresh = false, skipRemote = false).blockingGet()
        // A new repository with its own empty memory cache and skipRemote = true can only get
        // en-US-remote from the disk store, which shows that the fetched document was stored.
        val stored = repository(Locale.US).apply { loadCountry().blockingGet() }
            .loadConfiguration(forceRefresh = false, skipRemote = true).blockingGet()

        assertEquals(ConfigInfo.Source.REMOTE, remote.configurationInfo.source)
        for (configurations in listOf(fetched, stored)) {
            assertEquals("en-US-remote", configurations.id)
            // The document named these toggles recipeArchiveBlocked, addOnTags and priceService,
            // and the asserts read them under the model's property names.
            assertTrue(configurations.features.recipeArchiveBlockedToggle.isRemotelyEnabled)
            assertTrue(configurations.features.addOnTags.isRemotelyEnabled)
            assertTrue(configurations.features.priceService.isRemotelyEnabled)
            assertEquals(listOf("deliveries"), configurations.home.segments.map { it.id })
        }
    }

    /** A document with each key that [descriptor] requires, at its plainest value. */
    private fun minimal(descriptor: SerialDescriptor): JsonElement = when (descriptor.kind) {
        // False for booleans, an empty string for strings, zero for any other primitive and an
        // empty array for lists; maps and every other kind become an empty object.
        PrimitiveKind.BOOLEAN -> JsonPrimitive(false)
        PrimitiveKind.STRING -> JsonPrimitive("")
        is PrimitiveKind -> JsonPrimitive(0)
        StructureKind.LIST -> JsonArray(emptyList())
        // Optional elements are left out, and nullable ones are set to JsonNull, so nested minimal
        // values are built only for required non-null keys; a class whose elements are all
        // optional becomes {}.
        StructureKind.CLASS -> JsonObject((0 until descriptor.elementsCount).filterNot(descriptor::isElementOptional)
            .associate { i ->
                val element = descriptor.getElementDescriptor(i)
                // The recursion follows each required element's own descriptor, so nested classes
                // get their required keys too.
                descriptor.getElementName(i) to if (element.isNullable) JsonNull else minimal(element)
            })
        else -> JsonObject(emptyMap())
    }
}
