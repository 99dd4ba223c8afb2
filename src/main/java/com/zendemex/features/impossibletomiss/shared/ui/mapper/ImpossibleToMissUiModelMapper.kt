/*
 * Converts each state of the check-in flow into the UI model for that screen. apply dispatches on
 * the info subtype to one builder. Every builder reuses the same toolbar title key, turns the raw
 * deliveryDate string into display text through formatDate, and adds its own title, subtitle,
 * icons and button texts from StringProvider keys. The main options screen hands each option's
 * label and icon to the two injected option mappers, so those mappers and this class must agree on
 * the option set. No state is kept between calls.
 */
package com.zendemex.features.impossibletomiss.shared.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo
import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo.Option
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissButtonUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissOptionUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.localisation.StringProvider

class ImpossibleToMissUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
    private val impossibleToMissMainOptionsTitleMapper: ImpossibleToMissMainOptionsTitleMapper,
    private val impossibleToMissMainOptionsIconMapper: ImpossibleToMissMainOptionsIconMapper,
) {

    /**
     * An exhaustive when over the info subtypes with no else: a new subtype must be given a
     * builder here before the code compiles. The Option cases are matched by their nested names
     * imported from ImpossibleToMissInfo.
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
     * Has the same shape as the agents-offline screen, one icon and one call to action, but uses
     * the plain chat icon and the self-report-eligibility keys.
     */
    private fun buildCertEligibilityFailed(
        infoModel: ImpossibleToMissInfo.CertEligibilityFailed,
    ): ImpossibleToMissUiModel {
        return ImpossibleToMissUiModel.CertEligibilityFailed(
            toolbarTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            iconResourceId = R.drawable.ic_delivery_check_in_chat,
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.subtitle"),
            ctaText = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.cta.chat"),
        )
    }

    /**
     * The options list keeps the order and length of deliveryCheckInOptions, so an empty input
     * gives an empty list. Each entry keeps its source option next to its label and icon.
     */
    private fun buildMainOptionsUiModel(infoModel: ImpossibleToMissInfo.Main) =
        ImpossibleToMissUiModel.MainOptions(
            toolbarTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.title"),
            options =
                infoModel.deliveryCheckInOptions.map { option ->
                    ImpossibleToMissOptionUiModel(
                        title = impossibleToMissMainOptionsTitleMapper.apply(option),
                        resourceId = impossibleToMissMainOptionsIconMapper.apply(option),
                        option = option,
                    )
                },
        )

    /**
     * Builds two buttons, chat and call, each with its own icon and text. The chat button uses the
     * chat-with-agent drawable, not the plain chat icon of the eligibility screen.
     */
    private fun buildDeliveryIssuesUiModel(infoModel: Option.DeliveryIssues): ImpossibleToMissUiModel.DeliveryIssuesOptions =
        ImpossibleToMissUiModel.DeliveryIssuesOptions(
            toolbarTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.subtitle"),
            chatOptionButton =
                ImpossibleToMissButtonUiModel(
                    iconResourceId = R.drawable.ic_delivery_check_in_chat_with_agent,
                    text = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.cta.chat"),
                ),
            callOptionButton =
                ImpossibleToMissButtonUiModel(
                    iconResourceId = R.drawable.ic_delivery_check_in_call,
                    text = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.cta.call"),
                ),
        )

    /**
     * Adds a third, self-report button ahead of chat and call. Its icon is the same drawable the
     * icon mapper returns for PROBLEM_INGREDIENTS, so both show the same picture.
     */
    private fun buildIngredientsIssuesUiModel(infoModel: Option.IngredientsIssues) =
        ImpossibleToMissUiModel.IngredientsIssuesOptions(
            toolbarTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.subtitle"),
            selfReportingOptionButton =
                ImpossibleToMissButtonUiModel(
                    iconResourceId = R.drawable.ic_delivery_check_in_issue_ingredient,
                    text = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.self-report"),
                ),
            chatOptionButton =
                ImpossibleToMissButtonUiModel(
                    iconResourceId = R.drawable.ic_delivery_check_in_chat_with_agent,
                    text = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.chat"),
                ),
            callOptionButton =
                ImpossibleToMissButtonUiModel(
                    iconResourceId = R.drawable.ic_delivery_check_in_call,
                    text = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.call"),
                ),
        )

    /**
     * Unlike the other option screens, this one has no buttons or icon, only one contact-us
     * call-to-action text.
     */
    private fun buildOtherIssuesUiModel(infoModel: Option.OtherIssues) =
        ImpossibleToMissUiModel.OtherIssues(
            toolbarTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.subtitle"),
            ctaText = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.cta.contact-us"),
        )

    /**
     * Keeps the same field layout as CertEligibilityFailed, with the agent-offline icon and a
     * got-it call to action.
     */
    private fun buildAgentsOfflineUiModel(infoModel: ImpossibleToMissInfo.AgentsOffline) =
        ImpossibleToMissUiModel.AgentsOffline(
            toolbarTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.toolbar.title"),
            deliveryDate = formatDate(infoModel.deliveryDate),
            iconResourceId = R.drawable.ic_delivery_check_in_agent_offline,
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.subtitle"),
            ctaText = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.cta.got-it"),
        )

    /**
     * Every screen date passes through here with the pattern EEEE, dd MMMM. In the common date
     * pattern letters this means full weekday name, two-digit day of month and full month name, so
     * a Friday on the 7th of June renders as Friday, 07 June. How the input string is parsed and
     * which locale is used is left to DateTimeUtils.
     */
    private fun formatDate(date: String): String = dateTimeUtils.dateToString(date, "EEEE, dd MMMM")
}
