/*
 * Turns the delivery status inside a DeliveryToolbarInfo into the model for the menu delivery bar.
 * Most statuses get a DeliveryStateUiModel built here from localised string keys, an icon, a tint
 * and a tracking-arrow flag. Paused and ultimate-unpause statuses are handed to their own mappers.
 * Early and delayed share one builder, and their subtitles, like those for on-the-way and packing,
 * come from the injected message providers. Each builder in this class uses the same
 * tracking-arrow accessibility text, and date fields are shortened through DeliveryFormatter
 * before they go into a string.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarInfo
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.localisation.StringProvider

class DeliveryStateMapper(
    private val ultimateUnpauseMapper: DeliveryStateUltimateUnpauseModelMapper,
    private val pausedStateMapper: DeliveryStatePausedUiModelMapper,
    private val deliveryFormatter: DeliveryFormatter,
    private val delayedDeliveryMessageProvider: DelayedDeliveryMessageProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider,
    private val onTheWayDeliveryMessageProvider: OnTheWayDeliveryMessageProvider,
    private val packingDeliveryMessageProvider: PackingDeliveryMessageProvider,
    private val stringProvider: StringProvider
) {

    /**
     * The when is an expression with no else branch, so it must cover every DeliveryStatus case,
     * and a new status needs a branch here. Only the status is inspected, but the ReadyForFeedback
     * branch also casts the toolbar info to DeliveryToolbarInfo.ReadyForFeedback to read
     * areAllRecipesRated. If the info is any other subtype while the status is ReadyForFeedback,
     * that cast throws ClassCastException. The Delayed and Early branches pass newDeliveryDate,
     * which may be null, as the tracking date.
     */
    fun toDeliveryStateModel(model: DeliveryToolbarInfo): MenuDeliveryBarUiModel =
        when (val deliveryStatus = model.deliveryStatus) {
            // Blocked
            is DeliveryStatus.Blocked -> getBlockedModel()

            // Delayed
            is DeliveryStatus.Delayed ->
                getDelayedModel(
                    hasTracking = deliveryStatus.hasTracking,
                    trackingDeliveryDate = deliveryStatus.newDeliveryDate
                )

            // donated
            is DeliveryStatus.Donated -> getDonatedModel()

            // Early
            is DeliveryStatus.Early ->
                getEarlyModel(
                    hasTracking = deliveryStatus.hasTracking,
                    trackingDeliveryDate = deliveryStatus.newDeliveryDate
                )

            // On the way
            is DeliveryStatus.OnTheWay ->
                getOnTheWayModel(
                    deliveryDate = deliveryStatus.deliveryDate,
                    deliveryTrackingTime = deliveryStatus.deliveryTrackingTime,
                    hasTracking = deliveryStatus.hasTracking
                )

            is DeliveryStatus.Packing ->
                getPackingModel(
                    deliveryDate = deliveryStatus.deliveryDate,
                    deliveryTrackingTime = deliveryStatus.deliveryTrackingTime,
                    hasTracking = deliveryStatus.hasTracking
                )

            // Paused
            is DeliveryStatus.Paused ->
                pausedStateMapper.apply(deliveryStatus)

            // Ready for feedback
            is DeliveryStatus.ReadyForFeedback ->
                getFeedbackModel((model as DeliveryToolbarInfo.ReadyForFeedback).areAllRecipesRated)

            // Ready to cook
            is DeliveryStatus.ReadyToCook ->
                getReadyToCookModel(
                    deliveryDate = deliveryStatus.deliveryDate,
                    hasTracking = deliveryStatus.hasTracking
                )

            is DeliveryStatus.Upcoming -> getUpcomingModel(deliveryStatus.cutoffDate)

            // Failed
            is DeliveryStatus.Failed -> getFailedModel(deliveryStatus.hasTracking)

            // Ultimate unpause
            is DeliveryStatus.UltimateUnpause -> {
                // Only the new-design flag reaches the ultimate-unpause mapper, so no other status
                // data is used for that state.
                ultimateUnpauseMapper.apply(deliveryStatus.showSkippedStateNewDesign)
            }
            // Undefined is matched as a single value rather than with is, and it maps to the
            // shared EMPTY model instead of a built one.
            DeliveryStatus.Undefined -> DeliveryStateUiModel.EMPTY
        }

    /**
     * The title is the same for both cases, and only the subtitle key depends on whether every
     * recipe is rated. The tracking arrow is always disabled here, whatever the tracking state.
     */
    private fun getFeedbackModel(isAllRecipesRated: Boolean) =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.cooked.title"),
            subtitle = stringProvider.getString(
                if (isAllRecipesRated) {
                    "deliveryStatus.cooked.subtitle.allRated"
                } else {
                    "deliveryStatus.cooked.subtitle"
                }
            ),
            deliveryIconTint = R.color.primary_600,
            deliveryIcon = R.drawable.ic_box_open_star_outline_40,
            trackingIconTint = R.color.primary_600,
            trackingIconEnabled = false,
            trackingIconAccessibilityText = getTrackingArrowAccessibility()
        )

    /**
     * The subtitle comes from the on-the-way provider, which receives the raw date, the tracking
     * time and hasTracking. The tracking arrow is enabled exactly when hasTracking is true.
     */
    private fun getOnTheWayModel(
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        hasTracking: Boolean
    ) =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.delivering.title"),
            subtitle = onTheWayDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, hasTracking),
            deliveryIconTint = R.color.primary_600,
            deliveryIcon = R.drawable.ic_truck_moving_outline_40,
            trackingIconTint = R.color.primary_600,
            trackingIconEnabled = hasTracking,
            trackingIconAccessibilityText = getTrackingArrowAccessibility()
        )

    /**
     * The delivery date is shortened first and then passed as the format argument of the delivered
     * subtitle.
     */
    private fun getReadyToCookModel(deliveryDate: String, hasTracking: Boolean): DeliveryStateUiModel {
        val formattedDate = formatDate(deliveryDate)
        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.delivered.title"),
            subtitle = stringProvider.getString("deliveryStatus.delivered.subtitle", formattedDate),
            deliveryIconTint = R.color.primary_600,
            deliveryIcon = R.drawable.ic_box_door_outline_40,
            trackingIconTint = R.color.primary_600,
            trackingIconEnabled = hasTracking,
            trackingIconAccessibilityText = getTrackingArrowAccessibility()
        )
    }

    /**
     * Both texts are fixed post-cutoff strings, so a donated box never shows a date and never
     * enables tracking.
     */
    private fun getDonatedModel() =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.donated.title"),
            subtitle = stringProvider.getString("deliveryStatus.donated.subtitle.postCutOff"),
            deliveryIconTint = R.color.primary_600,
            deliveryIcon = R.drawable.ic_hand_heart_outline_40,
            trackingIconTint = R.color.primary_600,
            trackingIconEnabled = false,
            trackingIconAccessibilityText = getTrackingArrowAccessibility()
        )

    /**
     * The subtitle shows the cutoff date, not the delivery date, and the tracking arrow stays
     * disabled.
     */
    private fun getUpcomingModel(cutoffDate: String): DeliveryStateUiModel {
        val formattedDate = formatDate(cutoffDate)
        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.upcoming.title"),
            subtitle = stringProvider.getString("deliveryStatus.upcoming.subtitle", formattedDate),
            deliveryIconTint = R.color.primary_600,
            deliveryIcon = R.drawable.ic_box_closed_circular_arrow_40,
            trackingIconTint = R.color.primary_600,
            trackingIconEnabled = false,
            trackingIconAccessibilityText = getTrackingArrowAccessibility()
        )
    }

    /**
     * Packing reuses the scheduled title key, and its subtitle comes from the packing provider
     * with the same three inputs the on-the-way provider gets.
     */
    private fun getPackingModel(
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        hasTracking: Boolean
    ) = DeliveryStateUiModel(
        title = stringProvider.getString("deliveryStatus.scheduled.title"),
        subtitle = packingDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, hasTracking),
        deliveryIconTint = R.color.primary_600,
        deliveryIcon = R.drawable.ic_box_open_outline_40,
        trackingIconTint = R.color.primary_600,
        trackingIconEnabled = hasTracking,
        trackingIconAccessibilityText = getTrackingArrowAccessibility()
    )

    /**
     * The subtitle is an empty string and the tint is the error colour. This is the only builder
     * in this class that enables toolbarDeleteButtonEnabled, so the others keep that field's
     * default.
     */
    private fun getBlockedModel() =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.noDelivery.title"),
            subtitle = "",
            deliveryIconTint = R.color.error_600,
            deliveryIcon = R.drawable.ic_box_closed_crossed_outline_40,
            trackingIconTint = R.color.error_600,
            trackingIconEnabled = false,
            trackingIconAccessibilityText = getTrackingArrowAccessibility(),
            toolbarDeleteButtonEnabled = true
        )

    /**
     * The error tint matches the blocked state, but unlike blocked, the tracking arrow still
     * follows hasTracking.
     */
    private fun getFailedModel(hasTracking: Boolean) =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.failed.title"),
            subtitle = stringProvider.getString("deliveryStatus.failed.subtitle"),
            deliveryIconTint = R.color.error_600,
            deliveryIcon = R.drawable.ic_box_closed_exclamation_outline_40,
            trackingIconTint = R.color.error_600,
            trackingIconEnabled = hasTracking,
            trackingIconAccessibilityText = getTrackingArrowAccessibility()
        )

    /**
     * Thin wrapper that sends delayed statuses into the shared builder with isEarly false.
     */
    private fun getDelayedModel(
        hasTracking: Boolean,
        trackingDeliveryDate: String?
    ) =
        getEarlyOrDelayedModel(hasTracking, trackingDeliveryDate, isEarly = false)

    /**
     * Thin wrapper that sends early statuses into the shared builder with isEarly true.
     */
    private fun getEarlyModel(
        hasTracking: Boolean,
        trackingDeliveryDate: String?
    ) =
        getEarlyOrDelayedModel(hasTracking, trackingDeliveryDate, isEarly = true)

    /**
     * Early and delayed share the warning tint, the clock icon and an arrow enabled by
     * hasTracking, and differ only in title and subtitle source.
     */
    private fun getEarlyOrDelayedModel(
        hasTracking: Boolean,
        trackingDeliveryDate: String?,
        isEarly: Boolean
    ): DeliveryStateUiModel {
        val title = if (isEarly) {
            stringProvider.getString("deliveryStatus.early.title")
        } else {
            stringProvider.getString("deliveryStatus.delayed.title")
        }

        // The early path needs a non-null date, because the !! operator throws
        // NullPointerException when it is null. The delayed path accepts null and falls back to
        // fixed subtitles. Both pass showTrackingMessage as true.
        val subtitle = if (isEarly) {
            earlyOrDelayedDeliveryMessageProvider.get(trackingDeliveryDate!!, showTrackingMessage = true)
        } else {
            delayedDeliveryMessageProvider.get(hasTracking, showTrackingMessage = true, trackingDeliveryDate)
        }

        return DeliveryStateUiModel(
            title = title,
            subtitle = subtitle,
            deliveryIconTint = R.color.warning_700,
            deliveryIcon = R.drawable.ic_box_closed_clock_outline_40,
            trackingIconTint = R.color.warning_700,
            trackingIconEnabled = hasTracking,
            trackingIconAccessibilityText = getTrackingArrowAccessibility()
        )
    }

    /**
     * Every builder above calls this, so changing the key changes the arrow's spoken label in
     * every state.
     */
    private fun getTrackingArrowAccessibility(): String =
        stringProvider.getString("deliveryStatus.trackingIconAccessibility")

    /**
     * Used for both delivery dates and cutoff dates, so both appear in the same short format.
     */
    private fun formatDate(dateAsString: String): String = deliveryFormatter.formatDateShort(dateAsString)
}
