package com.zendemex.features.impossibletomiss.shared.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo
import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo.Option
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissButtonUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissOptionUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.localisation.StringProvider

/**
 * Builds the screen model for each step of the check-in flow. Every branch reuses the same toolbar
 * title key and formats the delivery date the same way.
 */
internal class ImpossibleToMissUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
    private val impossibleToMissMainOptionsTitleMapper: ImpossibleToMissMainOptionsTitleMapper,
    private val impossibleToMissMainOptionsIconMapper: ImpossibleToMissMainOptionsIconMapper,
) {

    /**
     * The when has no else branch, so each subtype of ImpossibleToMissInfo and Option must be
     * handled here. Option subtypes are matched directly, not through a shared Option branch.
     */
    fun apply(infoModel: ImpossibleToMissInfo): ImpossibleToMissUiModel =
        when (infoModel) {
            is ImpossibleToMissInfo.Main -> buildMainOptionsUiModel(infoModel)
            is Option.DeliveryIssues -> buildDeliveryIssuesUiModel(infoModel)
            is Option.IngredientsIssues -> buildIngredientsIssuesUiModel(infoModel)
            is Option.OtherIssues -> buildOtherIssuesUiModel(infoModel)
            is ImpossibleToMissInfo.AgentsOffline -> buildAgentsOfflineUiModel(infoModel)
            is ImpossibleToMissInfo.CertEligibilityFailed -> buildCertEligibilityFailed(infoModel)
        }

    /**
     * This screen is shown when the eligibility check fails. It offers only a chat call to action,
     * using the "self-report-eligibility" keys and the chat image.
     */
    private fun buildCertEligibilityFailed(
        infoModel: ImpossibleToMissInfo.CertEligibilityFailed,
    ): ImpossibleToMissUiModel {
        return ImpossibleToMissUiModel.CertEligibilityFailed(
            screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            image = R.drawable.ic_delivery_check_in_chat,
            panelTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.title"),
            panelSubtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.subtitle"),
            panelCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.cta.chat"),
        )
    }

    /**
     * The options keep the order and count of deliveryCheckInOptions. An empty list gives an empty
     * options list. Each option keeps its enum value, so a tap can be traced back without
     * reverse-mapping the title.
     */
    private fun buildMainOptionsUiModel(infoModel: ImpossibleToMissInfo.Main) =
        ImpossibleToMissUiModel.MainOptions(
            screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            panelTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.title"),
            options =
                infoModel.deliveryCheckInOptions.map { option ->
                    ImpossibleToMissOptionUiModel(
                        title = impossibleToMissMainOptionsTitleMapper.apply(option),
                        image = impossibleToMissMainOptionsIconMapper.apply(option),
                        deliveryCheckInOption = option,
                    )
                },
        )

    /**
     * Delivery issues offer chat and call buttons only. Self-report is offered only for ingredient
     * issues.
     */
    private fun buildDeliveryIssuesUiModel(infoModel: Option.DeliveryIssues): ImpossibleToMissUiModel.DeliveryIssuesOptions =
        ImpossibleToMissUiModel.DeliveryIssuesOptions(
            screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            panelTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.title"),
            panelSubtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.subtitle"),
            chatButton =
                ImpossibleToMissButtonUiModel(
                    icon = R.drawable.ic_delivery_check_in_chat_with_agent,
                    label = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.cta.chat"),
                ),
            callButton =
                ImpossibleToMissButtonUiModel(
                    icon = R.drawable.ic_delivery_check_in_call,
                    label = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.cta.call"),
                ),
        )

    /**
     * Ingredient issues add a self-report button, which reuses the ingredient-issue icon from the
     * main options list, next to chat and call.
     */
    private fun buildIngredientsIssuesUiModel(infoModel: Option.IngredientsIssues) =
        ImpossibleToMissUiModel.IngredientsIssuesOptions(
            screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            panelTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.title"),
            panelSubtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.subtitle"),
            selfReportButton =
                ImpossibleToMissButtonUiModel(
                    icon = R.drawable.ic_delivery_check_in_issue_ingredient,
                    label = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.self-report"),
                ),
            chatButton =
                ImpossibleToMissButtonUiModel(
                    icon = R.drawable.ic_delivery_check_in_chat_with_agent,
                    label = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.chat"),
                ),
            callButton =
                ImpossibleToMissButtonUiModel(
                    icon = R.drawable.ic_delivery_check_in_call,
                    label = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.call"),
                ),
        )

    /**
     * Other issues show a single contact-us text, not a button model with an icon.
     */
    private fun buildOtherIssuesUiModel(infoModel: Option.OtherIssues) =
        ImpossibleToMissUiModel.OtherIssues(
            screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            panelTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.title"),
            panelSubtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.subtitle"),
            contactUsCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.cta.contact-us"),
        )

    /**
     * The agents-offline screen has a single "got it" call to action and no contact buttons.
     */
    private fun buildAgentsOfflineUiModel(infoModel: ImpossibleToMissInfo.AgentsOffline) =
        ImpossibleToMissUiModel.AgentsOffline(
            screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            image = R.drawable.ic_delivery_check_in_agent_offline,
            panelTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.title"),
            panelSubtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.subtitle"),
            panelCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.cta.got-it"),
        )

    /**
     * Every screen passes the raw deliveryDate string through this one pattern: the full weekday
     * name, a two-digit day and the full month name, with no year. Parsing the input and handling
     * bad input are left to DateTimeUtils.dateToString.
     */
    private fun formatDate(date: String): String = dateTimeUtils.dateToString(date, "EEEE, dd MMMM")
}
