/*
 * Builds the real delivery check-in presenter and everything it needs over fakes, then drives it
 * the way a dialog would: attach a view, tap options, cancel, dismiss, confirm. The fake view and
 * the fakes for toggles, flags and analytics write into the mutable fields below, and the
 * assertions read those fields. Toggles are read on every tap, so adding to enabled partway
 * through a test changes which screen the next tap produces. Saved flags are kept in memory and
 * handed back when observed.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.appreview.domain.flag.ShouldShowAppReviewOnDeliveryCheckInFlag
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInAutomaticallyFlag
import com.zendemex.core.deliverycheckin.domain.flag.WasDeliveryCheckInShownForWeekFlag
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInOptionsUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInVersionUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInConceptOfChoiceEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInFinalVersionEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInMvpVersionEnabledUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.LastShownDeliveryCheckInAutomaticallyWeekIdFlag
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.feature.ConceptOfChoiceToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInFinalVersionToggle
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.earlyanddeliverycheckin.BypassShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.domain.earlyanddeliverycheckin.usecase.GetDeliveryCheckInSuccessInfoUseCase
import com.zendemex.domain.earlycheckin.usecase.GetMyDeliveriesEarlyCheckInStatusDetailsUseCase
import com.zendemex.domain.earlycheckin.usecase.HasUserCompletedAnyEarlyCheckInTaskUseCase
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCallSupportInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCertInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatScreenInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatUrlUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInClickedOptionInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInContactSupportInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCopyTestingExperimentVariationUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInInitialInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInMainInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksInitialInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsCustomerEligibleForCertUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsDeliveryCheckInCertEnabledUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsDeliveryCheckInChatOnlyEnabledUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsUserAllocatedToPositiveReinforcementExperimentUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.ShouldShowAgentsOfflineViewUseCase
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInOptionIconMapper
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInOptionTitleMapper
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInSuccessUiModelMapper
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInUiModelMapper
import com.zendemex.features.deliverycheckin.ui.mapper.SupportedWeekModelMapper
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.features.deliverycheckin.ui.service.CopyTestingStringProvider
import com.zendemex.flag.FlagsRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.AnalyticsEvent
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The delivery check-in dialog: its presenter with the use cases, mappers and tracking helper the Hilt component
 * passes, over faked configuration, toggles, flag storage and analytics.
 */
class DeliveryCheckInDialogTest {

    /**
     * Holds the toggle classes the toggle fake reports as ENABLED. Only the final-version toggle
     * starts enabled.
     */
    private val enabled = mutableSetOf<KClass<*>>(DeliveryCheckInFinalVersionToggle::class)
    private val tracked = mutableListOf<String>()
    private val rendered = mutableListOf<DeliveryCheckInUiModel>()
    /**
     * Counts the close calls that reach the view.
     */
    private var closed = 0
    /**
     * Holds the flags the presenter saves, keyed by flag key. Persistent and session saves go into
     * the same map.
     */
    private val stored = mutableMapOf<String, Any>()

    /**
     * Every feature is present but has an empty body, so the toggles, not configuration values,
     * decide which variant runs.
     */
    private val configurations = Gson().fromJson(
        """{"features":{"deliveryCheckIn":{},"deliveryCheckInFinal":{},"deliveryCheckInChatOnly":{},"conceptOfChoice":{}}}""",
        Configurations::class.java,
    )
    /**
     * The repository answers only getConfiguration. Any other call fails the test with the
     * method's name.
     */
    private val config = fake<ConfigurationRepository> { name, _ -> if (name == "getConfiguration") configurations else error(name) }
    private val toggle = UniversalToggle(
        fake { name, args ->
            if (name != "readFeatureStateForKey") error(name)
            // The fake is asked for a feature's class, and a feature counts as enabled only if
            // that class is in enabled.
            if (args[0] in enabled) FeatureToggleState.ENABLED else FeatureToggleState.DISABLED
        },
        emptySet(),
        VersionChecker(AppVersionProvider(ContextWrapper(null))),
    )
    /**
     * Every feature flag reads as off.
     */
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(key: String) = false
    }
    /**
     * observe emits the saved value if there is one, otherwise the default passed in as the second
     * argument.
     */
    private val flagStore = fake<FlagsRepository> { name, args ->
        when (name) {
            "saveFlagPersistent", "saveFlagForSession" -> stored[args[0] as String] = args[1]!!
            "observe" -> Observable.just(stored[args[0] as String] ?: args[1]!!)
            else -> error(name)
        }
    }
    private val dates = CalendarModule().provideDateTimeUtils(config)
    /**
     * No answers are given for any delivery-date call.
     */
    private val deliveryDates = fake<com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository>()
    private val copy = CopyTestingStringProvider(StringProvider)

    private val presenter = DeliveryCheckInDialogPresenter(
        GetDeliveryCheckInCallSupportInfoUseCase(config),
        GetDeliveryCheckInChatScreenInfoUseCase(GetDeliveryCheckInChatUrlUseCase(config), ShouldShowAgentsOfflineViewUseCase(config, fake())),
        GetDeliveryCheckInCertInfoUseCase(config, IsDeliveryCheckInCertEnabledUseCase(config, toggle)),
        GetDeliveryCheckInClickedOptionInfoUseCase(
            IsDeliveryCheckInChatOnlyEnabledUseCase(config, toggle),
            IsDeliveryCheckInConceptOfChoiceEnabledUseCase(config, toggle),
            IsDeliveryCheckInCertEnabledUseCase(config, toggle),
            IsCustomerEligibleForCertUseCase(fake()),
            GetDeliveryCheckInContactSupportInfoUseCase(config),
            GetDeliveryCheckInSuccessInfoUseCase(
                GetMyDeliveriesEarlyCheckInStatusDetailsUseCase(GetDeliveryDateUseCase(deliveryDates), dates),
                ShouldShowDefaultEarlyCheckInUseCase(
                    dates,
                    GetDeliveryDatesUseCase(DeliveryRangeHelper(), deliveryDates, GetMaxWeekCountOfDeliveriesUseCase(config), dates),
                    GetSubscriptionUseCase(fake()),
                    HasUserCompletedAnyEarlyCheckInTaskUseCase(fake()),
                ),
                GetFirstEditableDeliveryDateUseCase(GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake())), deliveryDates, dates),
                flags,
            ),
            GetDeliveryCheckInVersionUseCase(
                IsDeliveryCheckInFinalVersionEnabledUseCase(config, toggle),
                IsDeliveryCheckInMvpVersionEnabledUseCase(config, toggle),
            ),
        ),
        GetDeliveryCheckInContactSupportInfoUseCase(config),
        GetDeliveryCheckInCopyTestingExperimentVariationUseCase(flags, toggle),
        GetDeliveryCheckInInitialInfoUseCase(
            GetDeliveryCheckInMainInfoUseCase(GetDeliveryCheckInOptionsUseCase()),
            GetDeliveryCheckInSupportedWeeksInitialInfoUseCase(),
        ),
        GetDeliveryCheckInSupportedWeeksInfoUseCase(GetDeliveryCheckInSupportedWeeksUseCase(fake())),
        GetDeliveryCheckInSupportedWeeksInitialInfoUseCase(),
        DeliveryCheckInUiModelMapper(
            copy,
            DeliveryCheckInOptionTitleMapper(copy),
            DeliveryCheckInOptionIconMapper(),
            SupportedWeekModelMapper(dates),
            DeliveryCheckInSuccessUiModelMapper(StringProvider, copy, AnnotatedTextMapper()),
            dates,
        ),
        DeliveryCheckInTrackingHelper(fake { name, args ->
            if (name == "send") tracked += (args[0] as AnalyticsEvent).eventName
            // Every analytics call returns null. Only send records anything: the event's name.
            null
        }),
        ShouldShowDeliveryCheckInAutomaticallyFlag(flagStore),
        BypassShouldShowDeliveryCheckInTooltipFlag(flagStore),
        ShouldShowAppReviewOnDeliveryCheckInFlag(flagStore),
        WasDeliveryCheckInShownForWeekFlag(flagStore),
        LastShownDeliveryCheckInAutomaticallyWeekIdFlag(flagStore),
        IsUserAllocatedToPositiveReinforcementExperimentUseCase(toggle),
        flags,
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /**
     * Sets the week and the MY_MENU origin, then attaches the view. Attaching must render exactly
     * one Main model, or single() fails. rendered is never cleared, so each test calls open only
     * once.
     */
    private fun open(): DeliveryCheckInUiModel.Main {
        presenter.setParams("2026-W51", "MY_MENU", null)
        presenter.attachView(fake { name, args ->
            when (name) {
                "renderModel" -> rendered += args[0] as DeliveryCheckInUiModel
                "close" -> closed++
            }
            null
        })
        return rendered.single() as DeliveryCheckInUiModel.Main
    }

    /**
     * single() requires exactly one entry for the option. The rendered model is taken to be the
     * screen that the click produced.
     */
    private fun tap(main: DeliveryCheckInUiModel.Main, option: DeliveryCheckInOption): DeliveryCheckInUiModel {
        presenter.onOptionClicked(main.options.single { it.option == option })
        return rendered.last()
    }

    @Test
    fun `opening shows the week's options, and closing it tracks the dismiss and records the week as shown`() {
        val main = open()
        assertEquals("deliveryCheckIn.title", main.title)
        // The options are every DeliveryCheckInOption entry, in declaration order.
        assertEquals(DeliveryCheckInOption.entries, main.options.map { it.option })

        // Cancel followed by dismiss logs one slide-out dismiss and closes once. It also records
        // the week as shown, stores it as the last automatically shown week, and turns off
        // automatic showing.
        presenter.onDeliveryCheckInDialogCanceled()
        presenter.onDeliveryCheckInDialogDismissed()
        assertEquals(listOf("ReviewDelivery_SlideoutDismiss"), tracked)
        assertEquals(1, closed)
        assertEquals(setOf("2026-W51"), stored["WasDeliveryCheckInShownForWeekFlag"])
        assertEquals("2026-W51", stored["LastWeekIdShowDeliveryCheckInAutomaticallyFlag"])
        assertEquals(false, stored["ShouldShowDeliveryCheckInAutomaticallyFlag"])
    }

    @Test
    fun `an issue option opens the screen the rules choose, and maybe-later tracks that issue and closes`() {
        val main = open()
        assertEquals("deliveryCheckIn.otherissues.title", (tap(main, DeliveryCheckInOption.OTHER) as DeliveryCheckInUiModel.OtherIssues).title)
        // With only the final version enabled, a delivery problem leads to the chat screen.
        assertEquals("deliveryCheckIn.chatonly.title", (tap(main, DeliveryCheckInOption.PROBLEM_DELIVERY) as DeliveryCheckInUiModel.BeginChat).title)
        // Enabling Concept of Choice changes the screen the same option opens on the very next
        // tap.
        enabled += ConceptOfChoiceToggle::class
        assertEquals(
            "deliveryCheckIn.coc.deliveryissues.title",
            (tap(main, DeliveryCheckInOption.PROBLEM_DELIVERY) as DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues).title,
        )
        presenter.onDeliveryCheckInDialogCanceled()
        tap(main, DeliveryCheckInOption.OTHER)
        // Confirming after a cancel and a tap on OTHER is the maybe-later path. It logs the later
        // event for that issue and closes the dialog.
        presenter.onDialogConfirmationButtonClicked()

        // Each tap logs its option, the repeated delivery tap included, and the cancel adds no
        // event of its own. The confirmation logs the final later event.
        assertEquals(
            listOf(
                "ReviewDelivery_NegativeOther", "ReviewDelivery_NegativeDelivery", "ReviewDelivery_NegativeDelivery",
                "ReviewDelivery_NegativeOther", "ReviewDelivery_NegativeOtherLater",
            ),
            tracked,
        )
        // Two closes reach the view by the end of this sequence.
        assertEquals(2, closed)
    }
}
