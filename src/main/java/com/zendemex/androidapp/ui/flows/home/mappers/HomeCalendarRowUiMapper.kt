/*
 * Maps a home delivery's DeliveryStatus to the calendar row shown on the home screen: a calendar
 * icon, title, subtitle, button label, style and accessibility texts. apply first builds the icon
 * from the status's deliveryDate, then a when over the status subtypes picks one private builder.
 * The builders take fixed texts from stringProvider and delegate state-dependent subtitles to the
 * injected message providers. Dates are formatted two ways through deliveryFormatter, short for
 * display and long for accessibility. Delayed and early statuses replace the icon with one built
 * from the new delivery date.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.androidapp.ui.flows.deliveryheader.state.EarlyOrDelayedDeliveryMessageProvider
import com.zendemex.androidapp.ui.flows.deliveryheader.state.OnTheWayDeliveryMessageProvider
import com.zendemex.androidapp.ui.flows.deliveryheader.state.PackingDeliveryMessageProvider
import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryModel
import com.zendemex.design.component.HXDCalendarIcon
import com.zendemex.design.component.HXDCalendarRow
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.i18n.StringProvider

class HomeCalendarRowUiMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val onTheWayDeliveryMessageProvider: OnTheWayDeliveryMessageProvider,
    private val calendarIconMapper: HomeCalendarIconMapper,
    private val delayedDeliveryMessageProvider: DelayedDeliveryMessageProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider,
    private val packingDeliveryMessageProvider: PackingDeliveryMessageProvider
) {

    /**
     * This when is an expression with no else branch, so it must cover every DeliveryStatus
     * subtype; adding a subtype means adding a case here.
     */
    fun apply(item: HomeDeliveryModel): HXDCalendarRow.UiModel {
        val deliveryStatus = item.deliveryStatus
        // The icon is computed for every status, even Undefined, which returns EMPTY and discards
        // it, and Early, whose builder makes its own icon.
        val calendarIconUiModel = calendarIconMapper.apply(deliveryStatus.deliveryDate)
        return when (deliveryStatus) {
            is DeliveryStatus.Undefined -> HXDCalendarRow.UiModel.EMPTY
            is DeliveryStatus.UltimateUnpause -> getUltimateUnpauseModel(
                calendarIconUiModel,
                deliveryStatus.firstAvailableDate
            )

            is DeliveryStatus.Blocked -> getBlockedModel(calendarIconUiModel)
            is DeliveryStatus.Delayed -> getDelayedModel(
                calendarIconUiModel,
                deliveryStatus.hasTracking,
                deliveryStatus.newDeliveryDate
            )

            is DeliveryStatus.Early -> getEarlyModel(
                deliveryStatus.hasTracking,
                deliveryStatus.newDeliveryDate
            )

            is DeliveryStatus.Failed -> getFailedModel(calendarIconUiModel, deliveryStatus.hasTracking)
            is DeliveryStatus.Packing -> getPackingModel(
                calendarIconUiModel,
                deliveryStatus.deliveryDate,
                deliveryStatus.deliveryTrackingTime,
                deliveryStatus.hasTracking
            )

            is DeliveryStatus.OnTheWay ->
                if (deliveryStatus.hasTracking) {
                    // With tracking, the same on-the-way message is requested with trackingVisible
                    // true, and the row gets track labels and an Active(true) style.
                    getTrackModel(
                        calendarIconUiModel,
                        deliveryStatus.deliveryDate,
                        deliveryStatus.deliveryTrackingTime
                    )
                } else {
                    // Without tracking, the button labels are empty and no style is passed, so the
                    // row takes the default style that HXDCalendarRow.UiModel declares.
                    getOnTheWayModel(
                        calendarIconUiModel,
                        deliveryStatus.deliveryDate,
                        deliveryStatus.deliveryTrackingTime
                    )
                }

            is DeliveryStatus.ReadyToCook -> getReadyToCookModel(
                calendarIconUiModel,
                deliveryStatus.deliveryDate
            )

            is DeliveryStatus.ReadyForFeedback -> getFeedbackModel(calendarIconUiModel)
            is DeliveryStatus.Upcoming -> getUpcomingModel(calendarIconUiModel, deliveryStatus.cutoffDate)
            is DeliveryStatus.Donated -> getDonatedModel(
                calendarIconUiModel,
                deliveryStatus.isBeforeCutOff
            )

            is DeliveryStatus.Paused -> {
                // Before cutoff, a paused delivery shows the skipped texts with the cutoff date
                // and an unskip button. After cutoff only the post-cutoff subtitle remains.
                if (deliveryStatus.isBeforeCutOff) {
                    getSkippedModel(calendarIconUiModel, deliveryStatus.cutoffDate)
                } else {
                    getSkippedPostCutOffModel(calendarIconUiModel)
                }
            }
        }
    }

    /**
     * Subtitle and accessibility subtitle use the same string key, with the date formatted two
     * ways: formatDateShort for display and formatDate for accessibility.
     */
    private fun getUpcomingModel(calendarUiModel: HXDCalendarIcon.UiModel, date: String) = HXDCalendarRow.UiModel(
        iconUiModel = calendarUiModel,
        title = stringProvider.getString("deliveryStatus.upcoming.title"),
        subtitle = stringProvider.getString(
            "deliveryStatus.upcoming.subtitle",
            formatDate(date)
        ),
        buttonLabel = stringProvider.getString("home.action.change"),
        style = HXDCalendarRow.Style.Active(true),
        accessibilitySubtitle = stringProvider.getString(
            "deliveryStatus.upcoming.subtitle",
            formatDateForAccessibility(date)
        ),
        accessibilityButtonLabel = stringProvider.getString("home.action.change.accessibility")
    )

    private fun getPackingModel(
        calendarUiModel: HXDCalendarIcon.UiModel,
        date: String,
        time: DeliveryTrackingTime,
        shouldShowLiveTracking: Boolean
    ): HXDCalendarRow.UiModel {
        // The packing provider also receives the tracking flag, so the message can depend on it.
        // The same message is reused as the accessibility subtitle.
        val message = packingDeliveryMessageProvider.get(date, time, shouldShowLiveTracking)
        // Both track labels and the Active style flag follow shouldShowLiveTracking; without
        // tracking, the labels are empty strings.
        return HXDCalendarRow.UiModel(
            iconUiModel = calendarUiModel,
            title = stringProvider.getString("deliveryStatus.scheduled.title"),
            subtitle = message,
            buttonLabel = if (shouldShowLiveTracking) stringProvider.getString("home.action.track") else "",
            style = HXDCalendarRow.Style.Active(shouldShowLiveTracking),
            accessibilitySubtitle = message,
            accessibilityButtonLabel = if (shouldShowLiveTracking) {
                stringProvider.getString(
                    "home.action.track.accessibility"
                )
            } else {
                ""
            }
        )
    }

    private fun getFeedbackModel(calendarUiModel: HXDCalendarIcon.UiModel) = HXDCalendarRow.UiModel(
        iconUiModel = calendarUiModel,
        title = stringProvider.getString("deliveryStatus.cooked.title"),
        subtitle = stringProvider.getString("deliveryStatus.cooked.subtitle"),
        buttonLabel = stringProvider.getString("home.action.rate"),
        style = HXDCalendarRow.Style.Active(true),
        accessibilitySubtitle = stringProvider.getString("deliveryStatus.cooked.subtitle"),
        accessibilityButtonLabel = stringProvider.getString("home.action.rate.accessibility")
    )

    /**
     * The no-tracking twin of getTrackModel: same title and provider, but with trackingVisible
     * false and no button text.
     */
    private fun getOnTheWayModel(
        calendarUiModel: HXDCalendarIcon.UiModel,
        date: String,
        time: DeliveryTrackingTime
    ): HXDCalendarRow.UiModel {
        val message = onTheWayDeliveryMessageProvider.get(date, time, trackingVisible = false)
        return HXDCalendarRow.UiModel(
            iconUiModel = calendarUiModel,
            title = stringProvider.getString("deliveryStatus.delivering.title"),
            subtitle = message,
            buttonLabel = "",
            accessibilitySubtitle = message,
            accessibilityButtonLabel = ""
        )
    }

    private fun getTrackModel(
        calendarUiModel: HXDCalendarIcon.UiModel,
        date: String,
        time: DeliveryTrackingTime
    ): HXDCalendarRow.UiModel {
        val message = onTheWayDeliveryMessageProvider.get(date, time, trackingVisible = true)
        return HXDCalendarRow.UiModel(
            iconUiModel = calendarUiModel,
            title = stringProvider.getString("deliveryStatus.delivering.title"),
            subtitle = message,
            buttonLabel = stringProvider.getString("home.action.track"),
            style = HXDCalendarRow.Style.Active(true),
            accessibilitySubtitle = message,
            accessibilityButtonLabel = stringProvider.getString("home.action.track.accessibility")
        )
    }

    /**
     * Follows the same date pattern as getUpcomingModel: one key, with the short date shown on
     * screen and the long date for accessibility.
     */
    private fun getReadyToCookModel(calendarUiModel: HXDCalendarIcon.UiModel, date: String) = HXDCalendarRow.UiModel(
        iconUiModel = calendarUiModel,
        title = stringProvider.getString("deliveryStatus.delivered.title"),
        subtitle = stringProvider.getString(
            "deliveryStatus.delivered.subtitle",
            formatDate(date)
        ),
        buttonLabel = stringProvider.getString("recipeCard.menu.cookIt"),
        style = HXDCalendarRow.Style.Active(true),
        accessibilitySubtitle = stringProvider.getString(
            "deliveryStatus.delivered.subtitle",
            formatDateForAccessibility(date)
        ),
        accessibilityButtonLabel = stringProvider.getString("home.action.cookit.accessibility")
    )

    /**
     * isBeforeCutOff only sets the Inactive style flag. The subtitle and button keys are the same
     * in both cases.
     */
    private fun getDonatedModel(calendarUiModel: HXDCalendarIcon.UiModel, isBeforeCutOff: Boolean) =
        HXDCalendarRow.UiModel(
            iconUiModel = calendarUiModel,
            title = stringProvider.getString("deliveryStatus.donated.title"),
            subtitle = stringProvider.getString("deliveryStatus.donated.subtitle.postCutOff"),
            buttonLabel = stringProvider.getString("undonate"),
            style = HXDCalendarRow.Style.Inactive(isBeforeCutOff),
            accessibilitySubtitle = stringProvider.getString("deliveryStatus.donated.subtitle.postCutOff"),
            accessibilityButtonLabel = stringProvider.getString("home.action.undonate.accessibility")
        )

    private fun getSkippedModel(calendarUiModel: HXDCalendarIcon.UiModel, date: String) = HXDCalendarRow.UiModel(
        iconUiModel = calendarUiModel,
        title = stringProvider.getString("deliveryStatus.skipped.title"),
        subtitle = stringProvider.getString(
            "deliveryStatus.skipped.subtitle",
            formatDate(date)
        ),
        buttonLabel = stringProvider.getString("mydeliveries.uabf.toolbar.unskip"),
        style = HXDCalendarRow.Style.Inactive(true),
        accessibilitySubtitle = stringProvider.getString(
            "deliveryStatus.skipped.subtitle",
            formatDateForAccessibility(date)
        ),
        accessibilityButtonLabel = stringProvider.getString("home.action.unskip.accessibility")
    )

    /**
     * Unlike the other date-bearing builders, this one passes the first available date to the
     * string unformatted, for both the visible and the accessibility subtitle.
     */
    private fun getUltimateUnpauseModel(calendarUiModel: HXDCalendarIcon.UiModel, date: String) =
        HXDCalendarRow.UiModel(
            iconUiModel = calendarUiModel,
            title = stringProvider.getString("deliveryStatus.ultimateunpause.title"),
            subtitle = stringProvider.getString(
                "deliveryStatus.ultimateunpause.subtitle.home",
                date
            ),
            buttonLabel = stringProvider.getString("deliveryStatus.ultimateunpause.button"),
            style = HXDCalendarRow.Style.Inactive(true),
            accessibilitySubtitle = stringProvider.getString(
                "deliveryStatus.ultimateunpause.subtitle.home",
                date
            ),
            accessibilityButtonLabel = stringProvider.getString("deliveryStatus.ultimateunpause.button")
        )

    /**
     * No accessibilityButtonLabel is passed, so the row takes the UiModel default for it, and the
     * visible button label is empty.
     */
    private fun getSkippedPostCutOffModel(calendarUiModel: HXDCalendarIcon.UiModel) = HXDCalendarRow.UiModel(
        iconUiModel = calendarUiModel,
        title = stringProvider.getString("deliveryStatus.skipped.title"),
        subtitle = stringProvider.getString("deliveryStatus.skipped.subtitle.postCutOff"),
        buttonLabel = "",
        style = HXDCalendarRow.Style.Inactive(false),
        accessibilitySubtitle = stringProvider.getString("deliveryStatus.skipped.subtitle.postCutOff")
    )

    /**
     * Blocked rows set only the title, with an empty subtitle and button label, and leave both
     * accessibility fields at their UiModel defaults.
     */
    private fun getBlockedModel(calendarUiModel: HXDCalendarIcon.UiModel) = HXDCalendarRow.UiModel(
        iconUiModel = calendarUiModel,
        title = stringProvider.getString("deliveryStatus.noDelivery.title"),
        subtitle = "",
        buttonLabel = "",
        style = HXDCalendarRow.Style.Inactive(false)
    )

    /**
     * Failed deliveries stay Inactive even when tracking is available; the flag only adds the
     * track labels and the style's argument. accessibilitySubtitle is left at its default.
     */
    private fun getFailedModel(calendarUiModel: HXDCalendarIcon.UiModel, shouldShowLiveTracking: Boolean) =
        HXDCalendarRow.UiModel(
            iconUiModel = calendarUiModel,
            title = stringProvider.getString("deliveryStatus.failed.title"),
            subtitle = stringProvider.getString("deliveryStatus.failed.subtitle"),
            buttonLabel = if (shouldShowLiveTracking) {
                stringProvider.getString(
                    "home.action.track"
                )
            } else {
                ""
            },
            style = HXDCalendarRow.Style.Inactive(shouldShowLiveTracking),
            accessibilityButtonLabel = if (shouldShowLiveTracking) {
                stringProvider.getString(
                    "home.action.track.accessibility"
                )
            } else {
                ""
            }
        )

    private fun getDelayedModel(
        calendarUiModel: HXDCalendarIcon.UiModel,
        shouldShowLiveTracking: Boolean,
        newDate: String?
    ): HXDCalendarRow.UiModel {
        // When a new date is present, the icon is rebuilt from it. For example, a delivery moved
        // from Tuesday to Thursday shows Thursday. With a null newDate, the icon for the original
        // date is kept.
        val iconUiModel = newDate?.let { calendarIconMapper.apply(newDate) } ?: calendarUiModel
        // The second argument is fixed to false here. The provider receives the nullable new date
        // exactly as given.
        val message = delayedDeliveryMessageProvider.get(shouldShowLiveTracking, false, newDate)
        return HXDCalendarRow.UiModel(
            iconUiModel = iconUiModel,
            title = stringProvider.getString("deliveryStatus.delayed.title"),
            subtitle = message,
            buttonLabel = if (shouldShowLiveTracking) stringProvider.getString("home.action.track") else "",
            style = HXDCalendarRow.Style.Warning(shouldShowLiveTracking),
            accessibilitySubtitle = message,
            accessibilityButtonLabel = if (shouldShowLiveTracking) {
                stringProvider.getString(
                    "home.action.track.accessibility"
                )
            } else {
                ""
            }
        )
    }

    /**
     * newDate is non-null for Early, so the icon apply built from the original date is never
     * passed in; a fresh one is built from newDate.
     */
    private fun getEarlyModel(shouldShowLiveTracking: Boolean, newDate: String): HXDCalendarRow.UiModel {
        val iconUiModel = calendarIconMapper.apply(newDate)
        // As in getDelayedModel, the provider's second argument is fixed to false.
        val message = earlyOrDelayedDeliveryMessageProvider.get(newDate, false)
        return HXDCalendarRow.UiModel(
            iconUiModel = iconUiModel,
            title = stringProvider.getString("deliveryStatus.early.title"),
            subtitle = message,
            buttonLabel = if (shouldShowLiveTracking) stringProvider.getString("home.action.track") else "",
            style = HXDCalendarRow.Style.Warning(shouldShowLiveTracking),
            accessibilitySubtitle = message,
            accessibilityButtonLabel = if (shouldShowLiveTracking) {
                stringProvider.getString(
                    "home.action.track.accessibility"
                )
            } else {
                ""
            }
        )
    }

    /**
     * Short form for visible subtitles. formatDateForAccessibility gives the longer form, the same
     * one HomeCalendarIconMapper uses for the icon's accessibility text.
     */
    private fun formatDate(date: String) = deliveryFormatter.formatDateShort(date)

    private fun formatDateForAccessibility(date: String) = deliveryFormatter.formatDate(date)
}
