/*
 * Turns delivery section info into the delivery layer UI model: when the delivery date is not
 * running it returns the empty model, otherwise it builds a title, an annotated message, an
 * accessibility description and the unselected-weeks highlight model. The quantity text comes
 * first from the injected quantity mapper. That same text is then put into the localized message
 * and used as the span to style, so the two stay in step. The highlight state and whether meal
 * selection is done pick the message key, and the inline info action is added only before meal
 * selection.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnselectedWeeksInfo
import com.zendemex.domain.delivery.deliverydate.isRunning
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.mymenu.R
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.InlineContent
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.ui.model.SingleWeekFeatureAvailabilityUiModel
import com.zendemex.usecase.Mapper

class MenuViewInterfaceDeliverySectionMapper(
    private val stringProvider: StringProvider,
    private val deliverySectionQuantityMapper: MenuViewInterfaceMapper<DeliverySectionQuantities, String>,
    private val singleWeekFeatureAvailabilityUiModelMapper: Mapper<SingleWeekFeatureAvailabilityInfo, SingleWeekFeatureAvailabilityUiModel>,
) : MenuViewInterfaceMapper<DeliverySectionInfo, DeliveryLayerSectionUiModel> {
    override fun apply(input: DeliverySectionInfo): DeliveryLayerSectionUiModel {
        // When the date is not running, no strings are looked up and neither injected mapper is
        // called.
        if (!input.deliveryDate.isRunning()) return DeliveryLayerSectionUiModel.empty

        // The quantity text is built once and reused by both orderDescription and
        // textDecorationList, so the styled span is exactly the text put into the message.
        val quantity = deliverySectionQuantityMapper.apply(
            DeliverySectionQuantities(
                mealsQuantity = input.mealsQuantity,
                addonsQuantity = input.addonsQuantity
            )
        )

        // hideTitle is always false here; the only other outcome of this method is
        // the empty model.
        return DeliveryLayerSectionUiModel(
            title = stringProvider.getString(KEY_YOUR_ORDER),
            message = AnnotatedStringWrapper(
                fullText = orderDescription(
                    input = input,
                    quantity = quantity,
                    highlightUnselectedWeeksInfo = input.singleWeekFeatureAvailabilityInfo.highlightUnSelectedWeeksInfo
                ),
                textDecorationList = textDecorationList(quantity),
                inlineContent = input.getInlineContent()
            ),
            accessibilityDescription = stringProvider.getString(KEY_ACCESSIBILITY_DESCRIPTION),
            hideTitle = false,
            highlightUnSelectedWeeksUiModel = singleWeekFeatureAvailabilityUiModelMapper.apply(
                SingleWeekFeatureAvailabilityInfo(
                    orderManagementInfo = input.singleWeekFeatureAvailabilityInfo.orderManagementInfo,
                    highlightUnSelectedWeeksInfo = input.singleWeekFeatureAvailabilityInfo.highlightUnSelectedWeeksInfo
                )
            ).highlightUnSelectedWeeksUiModel
        )
    }

    /**
     * Looks up the key chosen by messageKey and formats it with the quantity text as its only
     * argument.
     */
    private fun orderDescription(
        input: DeliverySectionInfo,
        quantity: String,
        highlightUnselectedWeeksInfo: HighlightUnselectedWeeksInfo
    ): String = stringProvider.getString(
        messageKey(input.isAfterMealSelection, highlightUnselectedWeeksInfo),
        quantity
    )

    /**
     * A single decoration that styles the quantity text bold, size 18, in the primary color; the
     * styling only takes effect where that text appears in the full message.
     */
    private fun textDecorationList(quantity: String) = listOf(
        TextDecoration(
            text = quantity,
            color = R.color.primary_600,
            textWeight = Weight.BOLD,
            fontSize = 18
        )
    )

    /**
     * Before meal selection the message carries the info action as inline content, with the
     * accessibility description as its alternative text; after meal selection there is none.
     */
    private fun DeliverySectionInfo.getInlineContent(): List<InlineContent> {
        return if (!isAfterMealSelection) {
            listOf(
                InlineContent(
                    id = MENUVIEWINTERFACE_INFO_ACTION,
                    alternativeText = stringProvider.getString(KEY_ACCESSIBILITY_DESCRIPTION)
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * With highlighting disabled, only isAfterMealSelection picks the key; with it enabled,
     * isAfterMealSelection is ignored and isPreselected decides. For example, Enabled with
     * isPreselected false gives the highlight "updated" key even before meal selection.
     */
    private fun messageKey(
        isAfterMealSelection: Boolean,
        highlightUnselectedWeeksInfo: HighlightUnselectedWeeksInfo,
    ) = when (highlightUnselectedWeeksInfo.state) {
        is HighlightUnSelectedWeekState.Disabled -> {
            when {
                isAfterMealSelection -> KEY_SCHEDULED_WITHOUT_HIGHLIGHTS_UPDATED_MESSAGE
                else -> KEY_SCHEDULED_MESSAGE
            }
        }

        is HighlightUnSelectedWeekState.Enabled -> {
            when {
                highlightUnselectedWeeksInfo.isPreselected -> KEY_SCHEDULED_WITH_HIGHLIGHTS_MESSAGE
                else -> KEY_SCHEDULED_WITH_HIGHLIGHTS_UPDATED_MESSAGE
            }
        }
    }

    companion object {
        /**
         * Id of the inline content that getInlineContent adds before meal selection.
         */
        private const val MENUVIEWINTERFACE_INFO_ACTION = "menuviewinterface.action.info"
        private const val KEY_SCHEDULED_MESSAGE =
            "myMenu.menuviewinterface.scheduled.message"
        private const val KEY_SCHEDULED_WITHOUT_HIGHLIGHTS_UPDATED_MESSAGE =
            "myMenu.menuviewinterface.scheduled.message.updated"
        private const val KEY_SCHEDULED_WITH_HIGHLIGHTS_MESSAGE =
            "myMenu.menuviewinterface.scheduled.highlightunselectedmeals.message"
        private const val KEY_SCHEDULED_WITH_HIGHLIGHTS_UPDATED_MESSAGE =
            "myMenu.menuviewinterface.scheduled.highlightunselectedmeals.message.updated"
        private const val KEY_YOUR_ORDER =
            "myMenu.editableOrderSummary.yourOrder"
        private const val KEY_ACCESSIBILITY_DESCRIPTION =
            "myMenu.menuviewinterface.scheduled.accessibilityDescription"
    }
}
