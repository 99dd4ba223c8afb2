/*
 * Turns the DeliveryToolbarInfo of one delivery into the header's DeliveryStateUiModel.
 * toDeliveryStateModel dispatches on the DeliveryStatus subtype to one private builder per state.
 * Each builder picks localized title and subtitle keys, a text color, a gradient drawable and
 * whether the tracking arrow shows. Subtitles that depend on dates, tracking times or tracking
 * availability are delegated to the injected message providers, and plain dates go through
 * DeliveryFormatter's short pattern. The class keeps no state beyond its collaborators, so calls
 * need no particular order.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper.DiscountAwarenessUiModelMapper
import com.zendemex.domain.delivery.header.DeliveryToolbarInfo
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

class DeliveryStateMapper(
    private val stringProvider: StringProvider,
    private val discountAwarenessUiModelMapper: DiscountAwarenessUiModelMapper,
    private val deliveryFormatter: DeliveryFormatter,
    private val onTheWayDeliveryMessageProvider: OnTheWayDeliveryMessageProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider,
    private val delayedDeliveryMessageProvider: DelayedDeliveryMessageProvider,
    private val packingDeliveryMessageProvider: PackingDeliveryMessageProvider
) {

    /**
     * The when is an expression with no else, so it must cover every DeliveryStatus subtype, and
     * any new subtype needs a branch here. Only Upcoming reads a field of the toolbar info other
     * than the status itself: its discountCategory.
     */
    fun toDeliveryStateModel(model: DeliveryToolbarInfo): DeliveryStateUiModel =
        when (val status = model.deliveryStatus) {
            is DeliveryStatus.Undefined -> DeliveryStateUiModel.EMPTY
            is DeliveryStatus.Blocked -> getBlockedModel()
            is DeliveryStatus.Delayed -> getDelayedModel(
                hasTracking = status.hasTracking,
                date = status.newDeliveryDate
            )

            is DeliveryStatus.Early -> getEarlyModel(
                hasTracking = status.hasTracking,
                date = status.newDeliveryDate
            )

            is DeliveryStatus.Failed -> getFailedModel(status.hasTracking)
            is DeliveryStatus.OnTheWay -> getOnTheWayModel(
                deliveryDate = status.deliveryDate,
                deliveryTrackingTime = status.deliveryTrackingTime,
                hasTracking = status.hasTracking
            )

            is DeliveryStatus.Packing -> getPackingModel(
                status.deliveryDate,
                status.deliveryTrackingTime,
                status.hasTracking
            )

            is DeliveryStatus.Paused -> getSkippedModel(status.cutoffDate, status.isBeforeCutOff)
            is DeliveryStatus.ReadyForFeedback -> getFeedbackModel(status.areAllRecipesRated)
            is DeliveryStatus.ReadyToCook -> getReadyToCookModel(status.deliveryDate, status.hasTracking)
            is DeliveryStatus.Donated -> getDonatedModel()
            is DeliveryStatus.Upcoming -> getUpcomingModel(status.cutoffDate, model.discountCategory)
            is DeliveryStatus.UltimateUnpause -> getUltimateUnpauseModel(status.deliveryDate)
        }

    /**
     * Shown after cooking; the subtitle changes once every recipe is rated, and tracking is never
     * offered.
     */
    private fun getFeedbackModel(areAllRecipesRated: Boolean): DeliveryStateUiModel {
        val subtitle = if (areAllRecipesRated) {
            stringProvider.getString("deliveryStatus.cooked.subtitle.allRated")
        } else {
            stringProvider.getString("deliveryStatus.cooked.subtitle")
        }
        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.cooked.title"),
            subTitle = subtitle,
            textColor = R.color.white,
            iconId = R.drawable.bg_features_gradientbar,
            displayTracking = false,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false
        )
    }

    /**
     * The subtitle comes from OnTheWayDeliveryMessageProvider, which gets the raw date, the
     * tracking time and the tracking flag. The arrow shows exactly when hasTracking is true.
     */
    private fun getOnTheWayModel(
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        hasTracking: Boolean
    ): DeliveryStateUiModel =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.delivering.title"),
            subTitle = onTheWayDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, hasTracking),
            textColor = R.color.white,
            iconId = R.drawable.bg_features_gradientanimation,
            displayTracking = hasTracking,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false
        )

    /**
     * The delivery date is formatted short, for example an abbreviated weekday, month and day, and
     * passed as the argument of the delivered subtitle string.
     */
    private fun getReadyToCookModel(deliveryDate: String, hasTracking: Boolean): DeliveryStateUiModel =
        formatDate(deliveryDate).let { formattedDate ->
            DeliveryStateUiModel(
                title = stringProvider.getString("deliveryStatus.delivered.title"),
                subTitle = stringProvider.getString(
                    "deliveryStatus.delivered.subtitle", formattedDate
                ),
                textColor = R.color.white,
                iconId = R.drawable.bg_features_gradientblack,
                displayTracking = hasTracking,
                trackingAccessibility = getTrackingArrowAccessibility(),
                isTitleCentered = false
            )
        }

    /**
     * Donated states always use the post-cutoff subtitle and never show tracking.
     */
    private fun getDonatedModel(): DeliveryStateUiModel =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.donated.title"),
            subTitle = stringProvider.getString("deliveryStatus.donated.subtitle.postCutOff"),
            textColor = R.color.white,
            iconId = R.drawable.bg_features_gradientplum,
            displayTracking = false,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false
        )

    /**
     * This is the only state that sets discountAwarenessUiModel. Every other builder leaves it at
     * DiscountAwarenessUiModel.Empty.
     */
    private fun getUpcomingModel(
        cutoffDate: String,
        discountCategory: DiscountCategory
    ): DeliveryStateUiModel {
        val cutOffDateWithCorrectFormat = formatDate(cutoffDate)
        // The mapper result is passed through unchanged, so whatever it returns for the category
        // is what the header shows.
        val discountAwarenessUiModel = discountAwarenessUiModelMapper.apply(discountCategory)
        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.upcoming.title"),
            subTitle = stringProvider.getString("deliveryStatus.upcoming.subtitle", cutOffDateWithCorrectFormat),
            textColor = R.color.white,
            iconId = R.drawable.bg_features_gradientaqua,
            displayTracking = false,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false,
            discountAwarenessUiModel = discountAwarenessUiModel
        )
    }

    /**
     * Mirrors getOnTheWayModel, with the scheduled title, blue gradient and
     * PackingDeliveryMessageProvider.
     */
    private fun getPackingModel(
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        hasTracking: Boolean
    ): DeliveryStateUiModel =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.scheduled.title"),
            subTitle = packingDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, hasTracking),
            textColor = R.color.white,
            iconId = R.drawable.bg_features_gradientblue,
            displayTracking = hasTracking,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false
        )

    /**
     * A Paused status is shown with the skipped strings and black text on grey.
     */
    private fun getSkippedModel(
        cutoffDate: String,
        isBeforeCutOff: Boolean
    ): DeliveryStateUiModel {
        val cutOffDateWithCorrectFormat = formatDate(cutoffDate)
        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.skipped.title"),
            subTitle = if (isBeforeCutOff) {
                stringProvider.getString("deliveryStatus.skipped.subtitle", cutOffDateWithCorrectFormat)
            } else {
                stringProvider.getString("deliveryStatus.skipped.subtitle.postCutOff")
            },
            textColor = R.color.black,
            iconId = R.drawable.bg_features_gradientgrey,
            displayTracking = false,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false
        )
    }

    /**
     * This is the only built state whose trackingAccessibility is empty instead of the
     * tracking-arrow text. isTitleCentered falls back to its default, false.
     */
    private fun getUltimateUnpauseModel(deliveryDate: String) =
        formatDate(deliveryDate).let { formattedDate ->
            DeliveryStateUiModel(
                title = stringProvider.getString("deliveryStatus.ultimateunpause.title"),
                subTitle = stringProvider.getString(
                    "deliveryStatus.ultimateunpause.subtitle",
                    formattedDate
                ),
                textColor = R.color.black,
                iconId = R.drawable.bg_features_gradientgrey,
                displayTracking = false,
                trackingAccessibility = ""
            )
        }

    /**
     * The only state with a centered title. The subtitle is always empty, so only the title line
     * carries text.
     */
    private fun getBlockedModel() = DeliveryStateUiModel(
        title = stringProvider.getString("deliveryStatus.noDelivery.title"),
        subTitle = "",
        textColor = R.color.black,
        iconId = R.drawable.bg_features_gradientgrey,
        displayTracking = false,
        trackingAccessibility = getTrackingArrowAccessibility(),
        isTitleCentered = true
    )

    /**
     * Tracking follows hasTracking even though the delivery failed, and the subtitle is fixed with
     * no date.
     */
    private fun getFailedModel(hasTracking: Boolean): DeliveryStateUiModel {
        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.failed.title"),
            subTitle = stringProvider.getString("deliveryStatus.failed.subtitle"),
            textColor = R.color.black,
            iconId = R.drawable.bg_features_gradientgold,
            displayTracking = hasTracking,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false
        )
    }

    /**
     * Delayed and early both route through getEarlyOrDelayedModel. The third argument picks the
     * title and the subtitle source.
     */
    private fun getDelayedModel(hasTracking: Boolean, date: String?): DeliveryStateUiModel =
        getEarlyOrDelayedModel(hasTracking, date, false)

    private fun getEarlyModel(hasTracking: Boolean, date: String?): DeliveryStateUiModel =
        getEarlyOrDelayedModel(hasTracking, date, true)

    /**
     * Both variants share yellow text on the red gradient, and the arrow shows exactly when
     * hasTracking is true.
     */
    private fun getEarlyOrDelayedModel(
        hasTracking: Boolean,
        date: String?,
        isEarly: Boolean
    ): DeliveryStateUiModel {
        val title = if (isEarly) {
            stringProvider.getString("deliveryStatus.early.title")
        } else {
            stringProvider.getString("deliveryStatus.delayed.title")
        }

        val subtitle = if (isEarly) {
            // An Early status must carry a non-null newDeliveryDate, because the !! throws
            // NullPointerException on null. withTracking is passed as true regardless of
            // hasTracking.
            earlyOrDelayedDeliveryMessageProvider.get(date!!, true)
        } else {
            // Delayed tolerates a null date. DelayedDeliveryMessageProvider then picks a fixed
            // subtitle by hasTracking; otherwise it forwards the date with withTracking true.
            delayedDeliveryMessageProvider.get(hasTracking, true, date)
        }

        return DeliveryStateUiModel(
            title = title,
            subTitle = subtitle,
            textColor = R.color.yellow,
            iconId = R.drawable.bg_features_gradientred,
            displayTracking = hasTracking,
            trackingAccessibility = getTrackingArrowAccessibility(),
            isTitleCentered = false
        )
    }

    /**
     * Every date this mapper shows uses DeliveryFormatter's short pattern (EEE, MMM d), not its
     * long formatDate.
     */
    private fun formatDate(date: String) = deliveryFormatter.formatDateShort(date)

    /**
     * Looked up fresh on each build and attached even when displayTracking is false.
     */
    private fun getTrackingArrowAccessibility() =
        stringProvider.getString("deliveryStatus.trackingIconAccessibility")
}
