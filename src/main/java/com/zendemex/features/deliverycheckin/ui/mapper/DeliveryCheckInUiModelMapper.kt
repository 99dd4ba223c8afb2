/*
 * Turns each delivery check-in state from the domain layer into the UI model for the matching
 * screen or sheet. `apply` is the only entry point: it branches on the state's subtype, and a
 * private builder fills in that model. Most display text comes from `copyTestingStringProvider` by
 * string key. Only five branches pass `copyVariation` along with the key; the others ignore it.
 * Option titles and icons, supported-week rows and the whole success model come from the injected
 * mappers. The date formatter is the only other field; it is built once and reused on every call.
 */
package com.zendemex.features.deliverycheckin.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInButtonUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInOptionUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.features.deliverycheckin.ui.service.CopyTestingStringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The suppression covers the six injected collaborators in the constructor.
 */
@Suppress("LongParameterList")
class DeliveryCheckInUiModelMapper(
    private val copyTestingStringProvider: CopyTestingStringProvider,
    private val deliveryCheckInOptionTitleMapper: DeliveryCheckInOptionTitleMapper,
    private val deliveryCheckInOptionIconMapper: DeliveryCheckInOptionIconMapper,
    private val supportedWeekModelMapper: SupportedWeekModelMapper,
    private val successUiModelMapper: DeliveryCheckInSuccessUiModelMapper,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * `ofPattern` without a locale uses the device default, so weekday and month names follow the
     * user's language. `dd` zero-pads days 1–9, for example "05".
     */
    private val titleDateFormatter = DateTimeFormatter.ofPattern("EEE MMMM dd")

    /**
     * Maps one check-in state to its UI model. `copyVariation` is forwarded only for Success,
     * BeginChat, AgentsOffline, OtherIssues and IngredientsIssues.
     */
    fun apply(deliveryCheckInInfo: DeliveryCheckInInfo, copyVariation: String): DeliveryCheckInUiModel {
        // The `when` is used as an expression with no `else`, so it must be exhaustive. A new
        // `DeliveryCheckInInfo` subtype will not compile until it gets a branch here.
        return when (deliveryCheckInInfo) {
            is DeliveryCheckInInfo.Main -> buildMainUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.Success -> buildSuccessUiModel(deliveryCheckInInfo, copyVariation)
            is DeliveryCheckInInfo.BeginChat -> buildBeginChatUiModel(deliveryCheckInInfo, copyVariation)
            is DeliveryCheckInInfo.AgentsOffline -> buildAgentOfflineUiModel(deliveryCheckInInfo, copyVariation)
            is DeliveryCheckInInfo.Chat -> buildChatUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.ContactSupport -> buildContactSupportUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.OtherIssues -> buildOtherIssuesUiModel(copyVariation)
            is DeliveryCheckInInfo.IngredientsIssues -> buildIngredientsIssuesUiModel(copyVariation)
            is DeliveryCheckInInfo.SupportedWeeksError -> buildSupportedWeeksErrorUiModel()
            // This branch has no `is`, so the value is matched by equality as a single instance.
            // CertEligibilitySuccess, by contrast, maps straight to a fixed UI object with no
            // strings.
            DeliveryCheckInInfo.SupportedWeeksEmpty -> buildSupportedWeeksEmptyUiModel()
            is DeliveryCheckInInfo.SupportedWeeks -> buildSupportedWeeksUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.CertWebView -> buildCertUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.ConceptOfChoiceIngredientsIssues -> buildConceptOfChoiceIngredientsIssuesUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.ConceptOfChoiceDeliveryIssues -> buildConceptOfChoiceDeliveryIssuesUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.CallSupport -> buildCallSupportUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.CertEligibilitySuccess -> DeliveryCheckInUiModel.CertEligibility.Success
            is DeliveryCheckInInfo.CertEligibilityFailed -> buildCertEligibilityFailedUiModel()
        }
    }

    /**
     * Builds the drawer model: a title, optionally dated, plus one row per option.
     */
    private fun buildMainUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.Main): DeliveryCheckInUiModel.Main {
        // Each row takes its title and icon from the two option mappers. It keeps the original
        // option so a tap can be routed back to it. The rows stay in the domain list's order, and
        // an empty list gives a drawer with no rows.
        val deliveryCheckInOptions = deliveryCheckInInfo.deliveryCheckInOptions.map {
            DeliveryCheckInOptionUiModel(
                title = deliveryCheckInOptionTitleMapper.apply(it),
                resourceId = deliveryCheckInOptionIconMapper.apply(it),
                option = it
            )
        }
        return DeliveryCheckInUiModel.Main(
            title = getDrawerTitle(deliveryCheckInInfo),
            options = deliveryCheckInOptions
        )
    }

    /**
     * Chooses between the plain title and the dated title. The choice depends only on whether a
     * delivery timestamp is present.
     */
    private fun getDrawerTitle(info: DeliveryCheckInInfo.Main): String {
        val deliveryTimestamp = info.deliveryTimestamp
        return if (deliveryTimestamp == null) {
            copyTestingStringProvider.getString("deliveryCheckIn.title")
        } else {
            // The formatted date goes to the provider as the `deliveryDate` argument of the
            // "titleWithDate" key.
            copyTestingStringProvider.getString("deliveryCheckIn.titleWithDate", deliveryDate = provideDateForTitle(deliveryTimestamp))
        }
    }

    /**
     * Treats `timestamp` as epoch milliseconds. It converts the timestamp to a calendar date in
     * the zone from `dateTimeUtils`, then formats it.
     */
    private fun provideDateForTitle(timestamp: Long): String {
        // The conversion is done in that zone rather than UTC. An instant near midnight can
        // therefore fall on a different day, and the title shows the local one.
        val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), dateTimeUtils.getTimeZone()).toLocalDate()
        // The day of month (1–31) is passed to `getOrdinal`. Whatever that returns is appended
        // with no separator, for example "Tue March 05" followed by the suffix.
        val ordinal = dateTimeUtils.getOrdinal(date.dayOfMonth)
        return date.format(titleDateFormatter) + ordinal
    }

    /**
     * Delegates entirely to the success mapper, passing `copyVariation` through.
     */
    private fun buildSuccessUiModel(info: DeliveryCheckInInfo.Success, copyVariation: String): DeliveryCheckInUiModel.Success {
        return successUiModelMapper.apply(info, copyVariation)
    }

    /**
     * Error screen for supported weeks: a fixed icon, a title, a button label, and the description
     * wrapped as an annotated string.
     */
    private fun buildSupportedWeeksErrorUiModel(): DeliveryCheckInUiModel.SupportedWeeks.Error {
        return DeliveryCheckInUiModel.SupportedWeeks.Error(
            R.drawable.ic_delivery_check_in_error,
            title = copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.error.title"),
            description = AnnotatedStringWrapper(copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.error.description")),
            buttonText = copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.error.button")
        )
    }

    /**
     * Mirrors the error builder with its own icon and the "empty" keys. It is chosen when the
     * domain reports no supported weeks.
     */
    private fun buildSupportedWeeksEmptyUiModel(): DeliveryCheckInUiModel.SupportedWeeks.Empty {
        return DeliveryCheckInUiModel.SupportedWeeks.Empty(
            R.drawable.ic_delivery_check_in_empty,
            title = copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.empty.title"),
            description = AnnotatedStringWrapper(copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.empty.description")),
            buttonText = copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.empty.button")
        )
    }

    /**
     * `isGoBack` turns off the entry animation, so a screen reached by navigating back appears
     * without it.
     */
    private fun buildBeginChatUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.BeginChat, copyVariation: String): DeliveryCheckInUiModel.BeginChat {
        return DeliveryCheckInUiModel.BeginChat(
            R.drawable.ic_delivery_check_in_chat,
            title = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.title", copyVariation),
            description = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.description", copyVariation),
            maybeLaterButtonText = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.maybelater.button", copyVariation),
            beginChatButtonText = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.beginchat.button", copyVariation),
            shouldShowWithAnimation = !deliveryCheckInInfo.isGoBack
        )
    }

    /**
     * All four strings use the "agentsoffline" keys with `copyVariation`. `sourceScreen` is copied
     * through unchanged.
     */
    private fun buildAgentOfflineUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.AgentsOffline, copyVariation: String): DeliveryCheckInUiModel.AgentsOffline {
        return DeliveryCheckInUiModel.AgentsOffline(
            title = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.title", copyVariation),
            description = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.description", copyVariation),
            gotItButtonText = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.button", copyVariation),
            goBackButtonText = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.button.back", copyVariation),
            sourceScreen = deliveryCheckInInfo.sourceScreen
        )
    }

    /**
     * Each delivery date becomes a row through `supportedWeekModelMapper`. The rows are then
     * sorted by their `date`. `sortedBy` is stable and ascending, so rows with equal dates keep
     * their mapped order. `isRetry` suppresses the entry animation.
     */
    private fun buildSupportedWeeksUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.SupportedWeeks): DeliveryCheckInUiModel.SupportedWeeks.Main {
        return DeliveryCheckInUiModel.SupportedWeeks.Main(
            title = copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.title"),
            note = copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.note"),
            buttonText = copyTestingStringProvider.getString("deliveryCheckIn.supportedWeeks.button"),
            supportedWeekModels = deliveryCheckInInfo.deliveryDates
                .map(supportedWeekModelMapper::apply)
                .sortedBy { it.date },
            shouldShowWithAnimation = !deliveryCheckInInfo.isRetry
        )
    }

    /**
     * `screenName` and `screenTitle` are read from the same key, so both hold the same text.
     */
    private fun buildChatUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.Chat): DeliveryCheckInUiModel.Chat {
        return DeliveryCheckInUiModel.Chat(
            screenName = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.chatscreen.title"),
            screenTitle = copyTestingStringProvider.getString("deliveryCheckIn.chatonly.chatscreen.title"),
            chatWebPageUrl = deliveryCheckInInfo.chatWebPageUrl
        )
    }

    /**
     * Only the two strings are looked up here. The customer-care URL is copied straight from the
     * domain state.
     */
    private fun buildContactSupportUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.ContactSupport): DeliveryCheckInUiModel.ContactSupport {
        return DeliveryCheckInUiModel.ContactSupport(
            screenName = copyTestingStringProvider.getString("Contact Us"),
            screenTitle = copyTestingStringProvider.getString("settings.contact.customer.care"),
            customerCareUrl = deliveryCheckInInfo.contactCustomerCareUrl
        )
    }

    /**
     * Web-view model: two looked-up strings plus the URL carried over from the domain state.
     */
    private fun buildCertUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.CertWebView): DeliveryCheckInUiModel.Cert {
        return DeliveryCheckInUiModel.Cert(
            screenName = copyTestingStringProvider.getString("CERT"),
            screenTitle = copyTestingStringProvider.getString("deliveryCheckIn.cert.webpage.title"),
            certUrl = deliveryCheckInInfo.certUrl
        )
    }

    /**
     * Uses the same chat icon as BeginChat but the "otherissues" keys. It has no animation flag.
     */
    private fun buildOtherIssuesUiModel(copyVariation: String): DeliveryCheckInUiModel.OtherIssues {
        return DeliveryCheckInUiModel.OtherIssues(
            R.drawable.ic_delivery_check_in_chat,
            title = copyTestingStringProvider.getString("deliveryCheckIn.otherissues.title", copyVariation),
            description = copyTestingStringProvider.getString("deliveryCheckIn.otherissues.description", copyVariation),
            maybeLaterButtonText = copyTestingStringProvider.getString("deliveryCheckIn.otherissues.maybelater.button", copyVariation),
            beginChatButtonText = copyTestingStringProvider.getString("deliveryCheckIn.otherissues.beginchat.button", copyVariation)
        )
    }

    /**
     * The dismiss and invoke labels come from the "maybelater" and "reportissue" keys, both with
     * `copyVariation`.
     */
    private fun buildIngredientsIssuesUiModel(copyVariation: String): DeliveryCheckInUiModel.IngredientsIssues {
        return DeliveryCheckInUiModel.IngredientsIssues(
            R.drawable.ic_delivery_ingridient_problem,
            title = copyTestingStringProvider.getString("deliveryCheckIn.ingredientsissues.title", copyVariation),
            description = copyTestingStringProvider.getString("deliveryCheckIn.ingredientsissues.description", copyVariation),
            dismissActionButtonText = copyTestingStringProvider.getString("deliveryCheckIn.ingredientsissues.maybelater.button", copyVariation),
            invokeActionButtonText = copyTestingStringProvider.getString("deliveryCheckIn.ingredientsissues.reportissue.button", copyVariation)
        )
    }

    /**
     * Three-button sheet with fixed icons in this order: self report, chat, call. Its strings are
     * looked up without `copyVariation`.
     */
    private fun buildConceptOfChoiceIngredientsIssuesUiModel(
        deliveryCheckInInfo: DeliveryCheckInInfo.ConceptOfChoiceIngredientsIssues
    ): DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues {
        return DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues(
            iconResourceId = R.drawable.ic_delivery_ingridient_problem,
            title = copyTestingStringProvider.getString("deliveryCheckIn.coc.ingredientsissues.title"),
            description = copyTestingStringProvider.getString("deliveryCheckIn.coc.ingredientsissues.description"),
            firstButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_coc_self_report,
                text = copyTestingStringProvider.getString("deliveryCheckIn.coc.ingredientsissues.selfreport.button")
            ),
            secondButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_coc_chat,
                text = copyTestingStringProvider.getString("deliveryCheckIn.coc.ingredientsissues.chat.button")
            ),
            thirdButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_coc_call,
                text = copyTestingStringProvider.getString("deliveryCheckIn.coc.ingredientsissues.call.button")
            ),
            shouldShowWithAnimation = !deliveryCheckInInfo.isGoBack
        )
    }

    /**
     * Two-button variant with chat first, then call. As with the ingredients sheet, `isGoBack`
     * disables the animation.
     */
    private fun buildConceptOfChoiceDeliveryIssuesUiModel(
        deliveryCheckInInfo: DeliveryCheckInInfo.ConceptOfChoiceDeliveryIssues
    ): DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues {
        return DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues(
            iconResourceId = R.drawable.ic_delivery_check_in_chat,
            title = copyTestingStringProvider.getString("deliveryCheckIn.coc.deliveryissues.title"),
            description = copyTestingStringProvider.getString("deliveryCheckIn.coc.deliveryissues.description"),
            firstButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_coc_chat,
                text = copyTestingStringProvider.getString("deliveryCheckIn.coc.deliveryissues.chat.button")
            ),
            secondButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_coc_call,
                text = copyTestingStringProvider.getString("deliveryCheckIn.coc.deliveryissues.call.button")
            ),
            shouldShowWithAnimation = !deliveryCheckInInfo.isGoBack
        )
    }

    /**
     * No strings are needed; only the phone number is carried over.
     */
    private fun buildCallSupportUiModel(deliveryCheckInInfo: DeliveryCheckInInfo.CallSupport): DeliveryCheckInUiModel.CallSupport {
        return DeliveryCheckInUiModel.CallSupport(contactPhoneNumber = deliveryCheckInInfo.contactPhoneNumber)
    }

    /**
     * Failure sheet for the eligibility check. Its text comes from the
     * "seamlessSelfReporting.eligibility" keys, with the dismiss label under a shared
     * "button.dismiss" key.
     */
    private fun buildCertEligibilityFailedUiModel(): DeliveryCheckInUiModel.CertEligibility.Failed {
        return DeliveryCheckInUiModel.CertEligibility.Failed(
            iconResourceId = R.drawable.ic_delivery_check_in_chat,
            title = copyTestingStringProvider.getString("seamlessSelfReporting.eligibility.notFirstTime.title"),
            description = copyTestingStringProvider.getString("seamlessSelfReporting.eligibility.notFirstTime.description"),
            dismissActionButtonText = copyTestingStringProvider.getString("seamlessSelfReporting.eligibility.button.dismiss"),
            invokeActionButtonText = copyTestingStringProvider.getString("seamlessSelfReporting.eligibility.notFirstTime.button")
        )
    }
}
