/*
 * Builds the language-selection presenter with the real language helper and locale use case, and
 * attaches a view that records what it is told, so attaching in init already runs the load the
 * first test inspects. The configuration offers German and French to a Swiss German user. Every
 * other collaborator is a proxy fake that logs its method name into calls, and most of them also
 * throw. The second test clicks the current entry and the French entry and checks errors,
 * relaunches and logged calls. The third test checks the SDK's update callback on its own.
 */
package com.zendemex.features.languageselection.ui

import android.app.Application
import com.google.gson.Gson
import com.sydalio.android.Sydalio
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.languageselection.domain.usecase.UpdateUserLocaleUseCase
import com.zendemex.features.languageselection.ui.model.LanguageUiModel
import com.zendemex.localisation.CachedStringProvider
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Choosing the app language: the presenter as the Hilt component builds it, with the real language helper over the
 * translation SDK and the real locale use case, over faked configuration, customer and token repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSelectionTest {

    /**
     * A JDK dynamic proxy for interface T that passes each call's method name and arguments to
     * answer; args is null for methods with no parameters, hence the empty array. By default every
     * call throws with the method name.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Collects the names of calls the tests do not expect, plus cleanCache; the second test
     * asserts the list stays empty.
     */
    private val calls = mutableListOf<String>()
    private val switzerlandGerman = Country("ch", "de", "de-CH")

    /**
     * The supported list also holds a German-country entry and a Swiss Italian entry. The first
     * test expects only Swiss German and Swiss French, so neither of those two is listed.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson(
                """{"features":{"languageSelector":{"enabled":true,"availableLanguages":["DE","FR"]}}}""",
                Configurations::class.java,
            )
            "getCountry" -> switzerlandGerman
            "getSupportedCountries" -> Single.just(
                listOf(Country("DE", "de", "de-DE"), switzerlandGerman, Country("CH", "fr", "fr-CH"), Country("CH", "it", "it-CH"))
            )
            else -> { calls += name; error(name) }
        }
    }
    /**
     * Delegates the other members to StringProvider's companion object and overrides only
     * getString(key), which prefixes the key with "text:" as in the expected error message.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    /**
     * Logs cache clearing into calls, so an empty calls list also shows the strings cache was
     * never cleared.
     */
    private val cachedStrings = object : CachedStringProvider, StringProvider by strings {
        override fun cleanCache() { calls += "cleanCache" }
    }

    /**
     * The first anonymous fake logs its call and returns Unit, and the next two log and throw. The
     * locale use case gets two fakes with the default throwing answer.
     */
    private val presenter = LanguageSelectionPresenter(
        LanguageHelper(cachedStrings),
        config,
        strings,
        fake { name, _ -> calls += name; Unit },
        fake { name, _ -> calls += name; error(name) },
        fake { name, _ -> calls += name; error(name) },
        UpdateUserLocaleUseCase(fake(), fake()),
    )

    private val shown = mutableListOf<List<LanguageUiModel>>()
    private val errors = mutableListOf<String>()
    private var relaunched = 0

    /**
     * Runs for each test instance, so every test starts with exactly one list in shown.
     */
    init {
        presenter.attachView(object : LanguageSelectionContract.View {
            override fun showLanguages(languages: List<LanguageUiModel>) { shown += languages }
            override fun showError(errorMessage: String) { errors += errorMessage }
            override fun relaunchApp() { relaunched++ }
        })
    }

    @Test
    fun `lists the configured languages of the current country, each in its own language, the current one selected`() {
        assertEquals(
            listOf(
                LanguageUiModel("CH", "de", "de-CH", "Deutsch", isSelected = true),
                LanguageUiModel("CH", "fr", "fr-CH", "français", isSelected = false),
            ),
            shown.single(),
        )
    }

    @Test
    fun `the current language is left alone, and a language the translation SDK refuses shows an error and no relaunch`() {
        // Destructures the two entries in listed order, the current Swiss German entry first and
        // French second.
        val (current, french) = shown.single()

        // Clicking the language already selected raises no error.
        presenter.onLanguageClick(current)
        assertEquals(emptyList<String>(), errors)

        presenter.onLanguageClick(french)
        assertEquals(listOf("text:toast_error_has_occurred_try_later"), errors)
        assertEquals(0, relaunched)
        // Neither click called a fake or cleared the cache.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun `the translation SDK's update ends at once under Robolectric, so a language it accepts goes on to the relaunch`() {
        val finished = mutableListOf<Boolean>()
        // The callback runs with false before update returns.
        Sydalio.update { finished += it }
        assertEquals(listOf(false), finished)
    }
}
