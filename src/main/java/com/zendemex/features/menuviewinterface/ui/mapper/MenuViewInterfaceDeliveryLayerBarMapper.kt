/*
 * Builds the delivery layer bar model for one week of the menu view from DeliveryLayerBarInfo.
 * apply checks the delivery date for editability first, then for a pause before cutoff, and
 * produces a running header, a skipped header or Empty. Each header branch first turns
 * availability info into an order-management layout through an injected mapper. Whether that
 * layout is Default then drives the style, the message key and the section. Text comes from the
 * string provider using the companion's keys, dates go through the delivery formatter, and days
 * left before cutoff come from the date utilities.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnselectedWeeksInfo
import com.zendemex.domain.delivery.deliverydate.isEditable
import com.zendemex.domain.delivery.deliverydate.isPausedBeforeCutOff
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerBarStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.food.savedpilll.api.domain.model.SavedSelectionPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekOrderManagementInfo
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.usecase.Mapper

class MenuViewInterfaceDeliveryLayerBarMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter,
    private val upcomingWeeksUiModelMapper: Mapper<SingleWeekFeatureAvailabilityInfo, OrderManagementLayoutTypeUiModel>,
    private val pausedWeeksUiModelMapper: Mapper<SingleWeekOrderManagementInfo, OrderManagementLayoutTypeUiModel>,
    private val savedSelectionPillUiModelMapper: Mapper<SavedSelectionPillInfo?, MenuStickyPillUiModel?>
) : MenuViewInterfaceMapper<DeliveryLayerBarInfo, MenuViewInterfaceDeliveryLayerBarUiModel> {
    /**
     * Branches are tried in order, so a date that is both editable and paused before cutoff gets
     * the running header; a date matching neither yields Empty without any string lookups.
     */
    override fun apply(input: DeliveryLayerBarInfo): MenuViewInterfaceDeliveryLayerBarUiModel {
        return when {
            // Editable weeks map the whole availability info through the upcoming-weeks mapper,
            // while the paused branch below maps only its orderManagementInfo.
            input.deliveryDate.isEditable(dateTimeUtils) -> createRunningHeader(
                input = input.deliveryDate,
                walletPillUiModel = input.walletPillUiModel,
                orderManagementLayout = upcomingWeeksUiModelMapper.apply(input.singleWeekFeatureAvailability),
                isHighlightUnSelectedWeeksEnabled = input.singleWeekFeatureAvailability.highlightUnSelectedWeeksInfo,
                savedSelectionPillInfo = input.savedSelectionPillInfo
            )

            input.deliveryDate.isPausedBeforeCutOff(dateTimeUtils) -> createSkippedHeader(
                input = input.deliveryDate,
                walletPillUiModel = input.walletPillUiModel,
                orderManagementLayout = pausedWeeksUiModelMapper.apply(input.singleWeekFeatureAvailability.orderManagementInfo),
                isSkippedNewDesign = input.isSkippedNewDesign
            )

            else -> MenuViewInterfaceDeliveryLayerBarUiModel.Empty
        }
    }

    /**
     * Status and button text use fixed keys, and the delivery date is the calculated delivery date
     * in short form; the message depends on layout and highlight state through getEditMessage.
     */
    private fun createRunningHeader(
        input: DeliveryDate,
        walletPillUiModel: UiModel?,
        orderManagementLayout: OrderManagementLayoutTypeUiModel,
        isHighlightUnSelectedWeeksEnabled: HighlightUnselectedWeeksInfo,
        savedSelectionPillInfo: SavedSelectionPillInfo?
    ): MenuViewInterfaceDeliveryLayerBarUiModel.Default {
        // A Default layout picks the Editable style and any other layout picks EditableNewDesign;
        // when the saved-selection pill mapper returns null, the sticky pill falls back to Hidden.
        return MenuViewInterfaceDeliveryLayerBarUiModel.Default(
            status = stringProvider.getString(MENU_INTERFACE_RUNNING_TITLE),
            deliveryDate = toFormattedDate(input.calculatedDeliveryDate),
            message = getEditMessage(orderManagementLayout, isHighlightUnSelectedWeeksEnabled, input),
            buttonText = stringProvider.getString(MENU_INTERFACE_RUNNING_BTN_TEXT),
            style = if (orderManagementLayout is OrderManagementLayoutTypeUiModel.Default) {
                MenuViewInterfaceDeliveryLayerBarStyle.Editable
            } else {
                MenuViewInterfaceDeliveryLayerBarStyle.EditableNewDesign
            },
            weekId = input.id,
            walletPillUiModel = walletPillUiModel,
            orderManagementLayout = orderManagementLayout,
            menuStickyPillUiModel = savedSelectionPillUiModelMapper.apply(savedSelectionPillInfo) ?: MenuStickyPillUiModel.Hidden
        )
    }

    /**
     * The message embeds the short cutoff date, under the skipped-subtitle key for a Default
     * layout or the generic cutoff-date key for any other layout.
     */
    private fun createSkippedHeader(
        input: DeliveryDate,
        walletPillUiModel: UiModel?,
        orderManagementLayout: OrderManagementLayoutTypeUiModel,
        isSkippedNewDesign: Boolean
    ): MenuViewInterfaceDeliveryLayerBarUiModel.Default {
        // Computed once because it selects the message key, the style and the fallback section
        // below.
        val isDefaultLayout = orderManagementLayout is OrderManagementLayoutTypeUiModel.Default
        // Section precedence: when isSkippedNewDesign is true, the store section with title,
        // message and button appears whatever the layout. Otherwise a Default layout gets a
        // title-only section and any other layout gets none, so false plus a non-Default layout
        // leaves section null.
        return MenuViewInterfaceDeliveryLayerBarUiModel.Default(
            status = stringProvider.getString(MENU_INTERFACE_SKIPPED_TITLE),
            deliveryDate = toFormattedDate(input.calculatedDeliveryDate),
            message = stringProvider.getString(
                if (isDefaultLayout) MENU_INTERFACE_SKIPPED_MESSAGE
                else NSM_DELIVERY_INFO_DESCRIPTION_CUTOFF_DATE,
                toFormattedDate(input.cutoffDate)
            ),
            buttonText = stringProvider.getString(MENU_INTERFACE_SKIPPED_BTN_TEXT),
            style = if (isDefaultLayout) MenuViewInterfaceDeliveryLayerBarStyle.Skipped
            else MenuViewInterfaceDeliveryLayerBarStyle.SkippedNewDesign,
            weekId = input.id,
            walletPillUiModel = walletPillUiModel,
            section = if (isSkippedNewDesign) MenuViewInterfaceDeliveryLayerBarUiModel.Section.WithTitleAndButton(
                title = stringProvider.getString(MENU_INTERFACE_SKIPPED_STORE_TITLE),
                message = stringProvider.getString(MENU_INTERFACE_SKIPPED_SECTION_MESSAGE),
                buttonText = stringProvider.getString(MENU_INTERFACE_SKIPPED_SECTION_BUTTON)
            ) else if (isDefaultLayout) {
                MenuViewInterfaceDeliveryLayerBarUiModel.Section.WithTitle(
                    stringProvider.getString(MENU_INTERFACE_SKIPPED_SECTION_TITLE)
                )
            } else {
                null
            },
            orderManagementLayout = orderManagementLayout
        )
    }

    /**
     * Picks a message key, then chooses between a plural string counted by days left and a plain
     * string that embeds the formatted cutoff.
     */
    private fun getEditMessage(
        orderManagementLayout: OrderManagementLayoutTypeUiModel,
        isHighlightUnSelectedWeeksEnabled: HighlightUnselectedWeeksInfo,
        input: DeliveryDate
    ): String {
        // Computed up front because both the key choice and the plural check below need it.
        val remainingDays = dateTimeUtils.remainingDays(input.cutoffDate)
        // A Default layout always uses the upcoming subtitle key. Otherwise an enabled highlight
        // state hands off to getHighlightKey, and a disabled one falls back to the cutoff-date
        // key.
        val key = when {
            orderManagementLayout is OrderManagementLayoutTypeUiModel.Default -> MENU_INTERFACE_RUNNING_MESSAGE
            isHighlightUnSelectedWeeksEnabled.state is HighlightUnSelectedWeekState.Enabled ->
                getHighlightKey(isHighlightUnSelectedWeeksEnabled.isPreselected, remainingDays)
            else -> NSM_DELIVERY_INFO_DESCRIPTION_CUTOFF_DATE
        }
        // The plural path repeats the highlight conditions and adds the 1..7 range, which is
        // exactly where getHighlightKey returns a remaining-days key. Example: 3 days, not
        // preselected, gives the remaining-days-to-make-changes key with count 3 and 3 as its
        // argument. With 0 days the last-day key goes through getString, with the formatted cutoff
        // as its argument.
        return if (orderManagementLayout !is OrderManagementLayoutTypeUiModel.Default &&
            isHighlightUnSelectedWeeksEnabled.state is HighlightUnSelectedWeekState.Enabled &&
            remainingDays in 1..7
        ) {
            stringProvider.getQuantityString(key, remainingDays, remainingDays)
        } else {
            // For next-day delivery the cutoff is shown with its time; otherwise only the short
            // date is shown.
            stringProvider.getString(key, toFormattedDateAndTimeBasedOnCountry(input, input.isNextDayDelivery))
        }
    }

    /**
     * Under 1 day selects a last-day key, 1 to 7 a remaining-days key, and above 7 the plain
     * cutoff-date key. Preselected meals use the edit wording; others use the make-changes
     * wording.
     */
    private fun getHighlightKey(
        isMealsPreselected: Boolean,
        daysRemaining: Int
    ): String {
        return when {
            isMealsPreselected -> {
                when {
                    daysRemaining < 1 -> LAST_DAY_TO_EDIT
                    daysRemaining <= 7 -> REMAINING_DAYS_TO_EDIT
                    else -> NSM_DELIVERY_INFO_DESCRIPTION_CUTOFF_DATE
                }
            }

            else -> {
                when {
                    daysRemaining < 1 -> LAST_DAY_TO_MAKE_CHANGES
                    daysRemaining <= 7 -> REMAINING_DAYS_TO_MAKE_CHANGES
                    else -> NSM_DELIVERY_INFO_DESCRIPTION_CUTOFF_DATE
                }
            }
        }
    }

    private fun toFormattedDate(date: String): String {
        return deliveryFormatter.formatDateShort(date)
    }

    private fun toFormattedDateAndTimeBasedOnCountry(deliveryDate: DeliveryDate, nextDayDelivery: Boolean): String {
        return if (nextDayDelivery) {
            deliveryFormatter.formatDateShortWithTime(deliveryDate.cutoffDate)
        } else {
            toFormattedDate(deliveryDate.cutoffDate)
        }
    }

    /**
     * Keys passed to the string provider. The cutoff-date key is shared by the running message,
     * the skipped message and the highlight fallbacks.
     */
    private companion object {
        const val MENU_INTERFACE_RUNNING_TITLE = "myMenu.menuviewinterface.scheduled"
        const val MENU_INTERFACE_RUNNING_MESSAGE = "deliveryStatus.upcoming.subtitle"
        const val MENU_INTERFACE_RUNNING_BTN_TEXT = "myMenu.menuviewinterface.scheduled.editDelivery"

        const val MENU_INTERFACE_SKIPPED_TITLE = "myMenu.menuviewinterface.skipped"
        const val MENU_INTERFACE_SKIPPED_MESSAGE = "deliveryStatus.skipped.subtitle"
        const val MENU_INTERFACE_SKIPPED_BTN_TEXT = "myMenu.menuviewinterface.skipped.unskip"
        const val MENU_INTERFACE_SKIPPED_SECTION_TITLE = "myMenu.menuviewinterface.skipped.title"
        const val MENU_INTERFACE_SKIPPED_STORE_TITLE = "myMenu.skippedStore.title"
        const val MENU_INTERFACE_SKIPPED_SECTION_MESSAGE = "myMenu.skippedStore.message"
        const val MENU_INTERFACE_SKIPPED_SECTION_BUTTON = "myMenu.skippedStore.action.view-menu"

        const val NSM_DELIVERY_INFO_DESCRIPTION_CUTOFF_DATE = "delivery-info.description.cutoff-date"

        const val LAST_DAY_TO_EDIT = "delivery-info.description.last-day-to-edit"
        const val REMAINING_DAYS_TO_EDIT = "delivery-info.description.remaining-days-to-edit"
        const val LAST_DAY_TO_MAKE_CHANGES = "delivery-info.description.last-day-to-make-changes"
        const val REMAINING_DAYS_TO_MAKE_CHANGES = "delivery-info.description.remaining-days-to-make-changes"
    }
}
