/*
 * Builds the screen content for each step of the impossible-to-miss delivery check-in flow from
 * its domain state. apply sends each ImpossibleToMissInfo case to one private builder, which reads
 * its strings from StringProvider and attaches drawable resource IDs. The main survey step also
 * hands each option to the injected title and icon mappers. Issue panels hold buttons built as
 * icon and text pairs, while the other panels hold a single call-to-action label. A positive
 * option produces the Empty model, so no panel content is built for it.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper

import com.zendemex.domain.deliverycheckin.model.ImpossibleToMissInfo
import com.zendemex.features.legacy.R.drawable
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissButtonUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissOptionUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.localisation.StringProvider

/**
 * The title and icon mappers are used only for the main survey step, and every other builder reads
 * from StringProvider directly.
 */
class ImpossibleToMissUiModelMapper(
    private val stringProvider: StringProvider,
    private val impossibleToMissMainOptionsTitleMapper: ImpossibleToMissMainOptionsTitleMapper,
    private val impossibleToMissMainOptionsIconMapper: ImpossibleToMissMainOptionsIconMapper
) {
    /**
     * Main and Option.Positive are matched with is as type checks, and Positive maps straight to
     * Empty. The remaining cases are compared by equality against single values. The when has no
     * else branch, so every new info case must get a branch here.
     */
    fun apply(infoModel: ImpossibleToMissInfo): ImpossibleToMissUiModel =
        when (infoModel) {
            is ImpossibleToMissInfo.Main -> buildMainOptionsUiModel(infoModel)
            is ImpossibleToMissInfo.Option.Positive -> ImpossibleToMissUiModel.Empty
            ImpossibleToMissInfo.Option.IngredientsIssues -> buildIngredientsIssuesUiModel()
            ImpossibleToMissInfo.Option.OtherIssues -> buildOtherIssuesUiModel()
            ImpossibleToMissInfo.Option.DeliveryIssues -> buildDeliveryIssuesUiModel()
            ImpossibleToMissInfo.AgentsOffline -> buildAgentsOfflineUiModel()
            // The eligibility-failure panel uses the plain chat icon, not the chat-with-agent icon
            // that the issue panels put on their chat buttons.
            ImpossibleToMissInfo.CertEligibilityFailed -> buildCertEligibilityFailed()
        }

    private fun buildCertEligibilityFailed(): ImpossibleToMissUiModel =
        ImpossibleToMissUiModel.CertEligibilityFailed(
            title = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.title"
            ),
            subtitle = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.subtitle"
            ),
            ctaText = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.self-report-eligibility.cta.chat"
            ),
            iconResourceId = drawable.ic_delivery_check_in_chat
        )

    /**
     * Maps the options list in its given order and keeps the option itself on each entry next to
     * its label and icon. An empty list yields MainOptions with no entries. For example,
     * [WENT_WELL, OTHER] gives two entries: first the great label with the went-well icon, then
     * the other label with the empty icon.
     */
    private fun buildMainOptionsUiModel(main: ImpossibleToMissInfo.Main): ImpossibleToMissUiModel.MainOptions {
        return ImpossibleToMissUiModel.MainOptions(
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.title"),
            options = main.deliveryCheckInOptions.map { option ->
                ImpossibleToMissOptionUiModel(
                    title = impossibleToMissMainOptionsTitleMapper.apply(option),
                    resourceId = impossibleToMissMainOptionsIconMapper.apply(option),
                    option = option
                )
            }
        )
    }

    /**
     * Builds two contact buttons, chat and then call, under a title and subtitle taken from the
     * delivery-issues-panel keys.
     */
    private fun buildDeliveryIssuesUiModel(): ImpossibleToMissUiModel.DeliveryIssuesOptions {
        val chat = ImpossibleToMissButtonUiModel(
            iconResourceId = drawable.ic_delivery_check_in_chat_with_agent,
            text = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.cta.chat"
            )
        )
        val call = ImpossibleToMissButtonUiModel(
            iconResourceId = drawable.ic_delivery_check_in_call,
            text = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.cta.call"
            )
        )

        return ImpossibleToMissUiModel.DeliveryIssuesOptions(
            title = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.title"
            ),
            subtitle = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.delivery-issues-panel.subtitle"
            ),
            chatOptionButton = chat,
            callOptionButton = call
        )
    }

    /**
     * Has the same shape as the delivery panel, plus a self-report button that comes first. All
     * keys come from the ingredient-panel group.
     */
    private fun buildIngredientsIssuesUiModel(): ImpossibleToMissUiModel.IngredientsIssuesOptions {
        // Reuses the ingredient issue icon that the icon mapper also gives PROBLEM_INGREDIENTS on
        // the main survey.
        val selfReport = ImpossibleToMissButtonUiModel(
            iconResourceId = drawable.ic_delivery_check_in_issue_ingredient,
            text = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.self-report"
            )
        )

        val chat = ImpossibleToMissButtonUiModel(
            iconResourceId = drawable.ic_delivery_check_in_chat_with_agent,
            text = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.chat"
            )
        )
        val call = ImpossibleToMissButtonUiModel(
            iconResourceId = drawable.ic_delivery_check_in_call,
            text = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.cta.call"
            )
        )

        return ImpossibleToMissUiModel.IngredientsIssuesOptions(
            title = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.title"
            ),
            subtitle = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.ingredient-panel.subtitle"
            ),
            selfReportingOptionButton = selfReport,
            chatOptionButton = chat,
            callOptionButton = call
        )
    }

    /**
     * Has no icon and no button model, just a title, a subtitle and a contact-us label.
     */
    private fun buildOtherIssuesUiModel(): ImpossibleToMissUiModel.OtherIssues {
        return ImpossibleToMissUiModel.OtherIssues(
            title = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.title"
            ),
            subtitle = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.subtitle"
            ),
            ctaText = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.other-issues-panel.cta.contact-us"
            )
        )
    }

    /**
     * Like the eligibility-failure panel, this single-label panel also carries an icon, here the
     * agent-offline drawable. OtherIssues is the only single-label panel without an icon, and this
     * label comes from the got-it key.
     */
    private fun buildAgentsOfflineUiModel(): ImpossibleToMissUiModel.AgentsOffline {
        return ImpossibleToMissUiModel.AgentsOffline(
            iconResourceId = drawable.ic_delivery_check_in_agent_offline,
            title = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.title"
            ),
            subtitle = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.subtitle"
            ),
            ctaText = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.agents-offline.cta.got-it"
            )
        )
    }
}
