/*
 * Builds the pause-survey presenter from real use cases over fakes, and records what it renders,
 * what it tracks and when it closes. The fakes read enabled, refundFlag and balance each time they
 * are called, so a test changes these fields and calls open again to get a presenter with the new
 * setup. The shown and tracked lists keep growing across opens unless cleared. Each open sets the
 * analytics arguments and then attaches a recording view, after which the first option list is the
 * first item in shown. The helpers below click options by their reason value in the last rendered
 * list, so tests can walk the survey tree.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui

import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.PauseSurveyOptionsLevel2Toggle
import com.zendemex.data.configuration.model.feature.PauseSurveyOptionsLevel3Toggle
import com.zendemex.domain.chargeatmealselection.usecase.IsRefundFeedbackOnPauseEnabledUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.payment.repository.model.PaymentBalance
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.features.pausesurvey.domain.PauseSurveyDialogArguments
import com.zendemex.features.legacy.features.pausesurvey.domain.usecases.GetPauseSurveyOptionsUseCase
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModel
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModelsFactory
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModelsHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.AnalyticsEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The pause survey dialog: its presenter with the options use case, the ui-model helper and factory, the tracker and
 * the refund-feedback use case as the Hilt component joins them, over faked configuration, toggles, delivery dates,
 * payments and analytics.
 */
class PauseSurveyTest {

    /**
     * Toggle classes that the toggle fake reports as ENABLED. Removing one limits how deep the
     * survey goes, as the second test shows.
     */
    private val enabled = mutableSetOf<KClass<*>>(PauseSurveyOptionsLevel2Toggle::class, PauseSurveyOptionsLevel3Toggle::class)
    /**
     * Read by the feature-flag provider on every isEnabled call.
     */
    private var refundFlag = true
    /**
     * The balance returned for the refund check, read at call time. With this value, dismissing
     * offers the refund feedback. With an error, it does not.
     */
    private var balance: Single<PaymentBalance> = Single.just(PaymentBalance.Default(0f, 0f, 12.5f))
    /**
     * Records the day and country of each balance fetch, to check whether a fetch happens and for
     * which day.
     */
    private val balanceAsked = mutableListOf<String>()
    private val tracked = mutableListOf<String>()
    private val shown = mutableListOf<Any>()

    /**
     * Both survey toggle features are present in the configuration. The locale timezone
     * Europe/Berlin is what the date utilities built from this configuration use.
     */
    private val configurations = Gson().fromJson(
        """{"locale":{"timezone":"Europe/Berlin"},"features":{"pauseSurveyOptionsLevel2":{},"pauseSurveyOptionsLevel3":{}}}""",
        Configurations::class.java,
    )
    /**
     * Any other configuration call throws with its name.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> configurations
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> error(name)
        }
    }
    /**
     * The toggle fake answers each check by testing whether its first argument, a toggle class, is
     * in enabled.
     */
    private val toggle = UniversalToggle(
        fake { _, args -> if (args[0] in enabled) FeatureToggleState.ENABLED else FeatureToggleState.DISABLED },
        emptySet(),
        VersionChecker(AppVersionProvider(ContextWrapper(null))),
    )
    /**
     * The delivery time is 23:30 UTC. The balance is expected for the following day, which fits
     * the one-hour winter offset of the configured Berlin zone (00:30 local).
     */
    private val deliveryDate = Gson().fromJson("""{"id":"2026-W51","defaultDeliveryDate":"2026-12-18T23:30:00+0000"}""", DeliveryDate::class.java)

    /**
     * The default arguments name subscription sub-1 and week 2026-W51, the values the
     * delivery-date fake checks. Passing null makes the presenter close without tracking.
     */
    private fun open(
        arguments: PauseSurveyDialogArguments? = PauseSurveyDialogArguments("Home", "sub-1", "2026-W51", "2026-W50", 3, "c-7"),
    ): PauseSurveyDialogPresenter = PauseSurveyDialogPresenter(
        PauseSurveyTracker(fake { name, args ->
            if (name == "send") (args[0] as AnalyticsEvent).let { tracked += "${it.eventName} ${it.getParameter("event_action")}" }
            // Sent events are logged as the event name followed by their event_action parameter.
            null
        }),
        PauseSurveyUiModelsHelper(PauseSurveyUiModelsFactory(StringProvider)),
        GetPauseSurveyOptionsUseCase(config, toggle),
        IsRefundFeedbackOnPauseEnabledUseCase(
            config,
            object : FeatureFlagProvider {
                // True only for the refundFeedbackOnPause key, and only while refundFlag is set.
                override fun isEnabled(key: String) = refundFlag && key == "refundFeedbackOnPause"
            },
            CalendarModule().provideDateTimeUtils(config),
            fake { name, args ->
                check(name == "fetchBalance")
                // The first two arguments are the day and country that the refund check asks the
                // balance for.
                balanceAsked += "${args[0]} ${args[1]}"
                balance
            },
            GetDeliveryDateUseCase(fake { name, args ->
                check(name == "getDeliveryDate" && args[0] == "sub-1" && args[1] == "2026-W51")
                // The check fails the test unless the lookup uses the subscription and week ids
                // from the dialog arguments.
                Observable.just(deliveryDate)
            }),
        ),
    ).apply {
        // The arguments are set before the view attaches, so the presenter has them when it
        // decides whether to render or to close.
        setGaEventArguments(arguments)
        attachView(fake { name, args ->
            when (name) {
                "renderModel" -> shown += args[0]!!
                "close" -> shown += "close"
                "showRefundOnPauseFeedback" -> shown += args[0]!!
            }
            // Rendered models, refund feedback and close are recorded in shown. All other view
            // calls are ignored.
            null
        })
    }

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /**
     * Fails with a cast error unless the last rendered model is an options list.
     */
    private fun list() = shown.last() as PauseSurveyUiModel.OptionsList
    /**
     * Throws unless exactly one option in the current list has that reason value.
     */
    private fun PauseSurveyDialogPresenter.pick(reason: String) =
        onOptionClicked(list().list.single { it.optionModel.reason.value == reason })

    @Test
    fun `a reason opens its sub-reasons, a leaf asks for text, and sending confirms with the whole path`() {
        val presenter = open()
        assertEquals(
            listOf("away", "frequency", "other", "other_plans", "price", "price_value", "recipe"),
            list().list.map { it.optionModel.reason.value }.sorted(),
        )
        // The root list hides its bottom buttons.
        assertEquals(false, list().bottomButtonsVisibility)
        presenter.pick("recipe")
        // Picking recipe renders its own list of seven options, with recipe as parent.
        assertEquals("recipe" to 7, list().parentReason to list().list.size)
        presenter.pick("dietary")
        assertEquals(listOf("allergic", "dieting", "gluten_intolerant", "lactose_intolerant", "other", "vegan_vegetarian"),
            list().list.map { it.optionModel.reason.value }.sorted())
        presenter.pick("allergic")
        val text = shown.last() as PauseSurveyUiModel.OptionWithFreeText
        assertEquals("allergic", text.optionReason)

        // Back from the free-text view returns to the parent list. Back from a list goes up one
        // more level.
        presenter.onBackButtonClicked(isFromList = false, text.option.parentReason.value, text.option.level)
        assertEquals("dietary", list().parentReason)
        presenter.onBackButtonClicked(isFromList = true, "dietary", list().level)
        assertEquals("recipe", list().parentReason)

        // Sending uses the allergic option captured earlier, after navigating back. The tracked
        // submit joins the three reasons with dots.
        presenter.onSendButtonClicked(text.option, "nuts")
        assertEquals("pauseSurveyExperiment.success.title", (shown.last() as PauseSurveyUiModel.Confirmation).text)
        assertEquals(
            listOf(
                "Pause_surveySubmit pauseReasons|send|recipe.dietary.allergic",
                "Pause_surveyConfirmationPopUp pauseReasons|confirmationPopUp|display",
            ),
            tracked.takeLast(2),
        )
    }

    @Test
    fun `the toggles limit how deep the survey goes and other always asks for text`() {
        // With the level-3 toggle off, the second-level dietary option asks for text instead of
        // opening a list.
        enabled.remove(PauseSurveyOptionsLevel3Toggle::class)
        open().apply { pick("recipe") }.pick("dietary")
        assertEquals("dietary", (shown.last() as PauseSurveyUiModel.OptionWithFreeText).optionReason)

        shown.clear()
        enabled.clear()
        // With only level 3 enabled, recipe already asks for text, so the depth follows the
        // level-2 toggle.
        enabled.add(PauseSurveyOptionsLevel3Toggle::class)
        val presenter = open()
        presenter.pick("recipe")
        val recipe = shown.last() as PauseSurveyUiModel.OptionWithFreeText
        assertEquals("recipe", recipe.optionReason)
        presenter.onBackButtonClicked(isFromList = false, recipe.option.parentReason.value, recipe.option.level)
        // The other option asks for text even at the root.
        presenter.pick("other")
        assertEquals("other", (shown.last() as PauseSurveyUiModel.OptionWithFreeText).optionReason)
    }

    @Test
    fun `a dialog opened without arguments closes without tracking`() {
        open(arguments = null)
        assertEquals(listOf<Any>("close"), shown)
        assertEquals(emptyList<String>(), tracked)
    }

    @Test
    fun `closing offers the refund feedback only when the paused week was paid for`() {
        // drop(1) in the next assertions skips the initial list render. Feedback receives the
        // WeekId built from the week and subscription ids in the arguments.
        open().onSurveyDialogDismissed(isListViewVisible = true)
        assertEquals(listOf("2026-12-19 DE"), balanceAsked)
        assertEquals(listOf(WeekId("2026-W51", "sub-1"), "close"), shown.drop(1))
        assertEquals("Pause_surveyPopUp pauseReasons|surveyPopUp|dismiss", tracked.last())

        shown.clear()
        // A failed balance fetch offers no refund feedback, and the dialog just closes.
        balance = Single.error(IllegalStateException("down"))
        open().onSurveyDialogDismissed(isListViewVisible = false)
        assertEquals(listOf("close"), shown.drop(1))

        shown.clear()
        balanceAsked.clear()
        // With the flag off, the balance is never fetched at all.
        refundFlag = false
        balance = Single.just(PaymentBalance.Default(0f, 0f, 12.5f))
        open().onSurveyDialogDismissed(isListViewVisible = false)
        assertEquals(listOf("close"), shown.drop(1))
        assertEquals(emptyList<String>(), balanceAsked)
    }
}
