/*
 * Builds the delivery toolbar's display model from domain toolbar info by branching on the
 * delivery status. Each branch pulls that status's own fields and hands them to a private builder.
 * Most builders use the short delivery date as the title and take the subtitle from a localized
 * string key or from one of the injected message providers. Skipped and ultimate-unpause states
 * also carry an unskip label, the info's visibility flag passes through unchanged, and an
 * undefined status yields the shared empty model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.androidapp.ui.flows.deliveryheader.state.EarlyOrDelayedDeliveryMessageProvider
import com.zendemex.androidapp.ui.flows.deliveryheader.state.OnTheWayDeliveryMessageProvider
import com.zendemex.androidapp.ui.flows.deliveryheader.state.PackingDeliveryMessageProvider
import com.zendemex.domain.delivery.header.DeliveryToolbarInfo
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.i18n.StringProvider
import org.threeten.bp.ZonedDateTime

/**
 * Keeps no state of its own: each result depends only on the input and the injected collaborators,
 * except in the ultimate-unpause branch, which reads the current clock.
 */
class DeliveryToolbarMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val onTheWayDeliveryMessageProvider: OnTheWayDeliveryMessageProvider,
    private val delayedDeliveryMessageProvider: DelayedDeliveryMessageProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider,
    private val packingDeliveryMessageProvider: PackingDeliveryMessageProvider
) {

    /**
     * The when is used as an expression over the status type, so every status subtype needs a
     * branch; the smart cast lets each branch read fields that only that subtype has.
     */
    fun toToolbarUiModel(model: DeliveryToolbarInfo): DeliveryToolbarUiModel = with(model) {
        val isVisible: Boolean = isVisible
        when (deliveryStatus) {
            is DeliveryStatus.Blocked -> {
                getBlockedModel(isVisible)
            }
            is DeliveryStatus.Delayed -> {
                getDelayedModel(
                    isVisible,
                    deliveryStatus.deliveryDate,
                    deliveryStatus.hasTracking,
                    deliveryStatus.newDeliveryDate
                )
            }
            is DeliveryStatus.Donated -> {
                getDonatedModel(
                    isVisible,
                    deliveryStatus.deliveryDate
                )
            }
            is DeliveryStatus.Early -> {
                getEarlyModel(
                    isVisible,
                    deliveryStatus.newDeliveryDate
                )
            }
            is DeliveryStatus.OnTheWay -> {
                getOnTheWayModel(
                    isVisible,
                    deliveryStatus.deliveryDate,
                    deliveryStatus.deliveryTrackingTime,
                    deliveryStatus.hasTracking
                )
            }
            is DeliveryStatus.Packing -> {
                getPackingModel(
                    isVisible,
                    deliveryStatus.deliveryDate,
                    deliveryStatus.deliveryTrackingTime,
                    deliveryStatus.hasTracking
                )
            }
            is DeliveryStatus.Paused -> {
                getSkippedModel(
                    isVisible,
                    deliveryStatus.cutoffDate,
                    deliveryStatus.deliveryDate,
                    deliveryStatus.isBeforeCutOff
                )
            }
            is DeliveryStatus.ReadyForFeedback -> {
                getFeedbackModel(
                    isVisible,
                    deliveryStatus.deliveryDate,
                    deliveryStatus.areAllRecipesRated
                )
            }
            is DeliveryStatus.ReadyToCook -> {
                getReadyToCookModel(
                    isVisible,
                    deliveryStatus.deliveryDate
                )
            }
            is DeliveryStatus.Upcoming -> {
                getUpcomingModel(
                    isVisible,
                    deliveryStatus.cutoffDate,
                    deliveryStatus.deliveryDate
                )
            }
            is DeliveryStatus.Failed -> {
                getFailedModel(isVisible)
            }
            is DeliveryStatus.UltimateUnpause -> {
                getUltimateUnpause(
                    isVisible,
                    deliveryStatus.deliveryDate
                )
            }
            is DeliveryStatus.Undefined -> {
                // Undefined returns the shared EMPTY model and drops the visibility flag, so the
                // presenter treats a mapped undefined status the same as not yet loaded.
                DeliveryToolbarUiModel.EMPTY
            }
        }
    }

    private fun getFeedbackModel(
        isVisible: Boolean,
        date: String,
        areAllRecipesRated: Boolean
    ): DeliveryToolbarUiModel {
        // Picks the all-rated subtitle once every recipe has a rating, otherwise the plain cooked
        // subtitle; neither key takes an argument.
        val stringKey =
            if (areAllRecipesRated) "deliveryStatus.cooked.subtitle.allRated" else "deliveryStatus.cooked.subtitle"
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            stringProvider.getString(stringKey)
        )
    }

    private fun getOnTheWayModel(
        isVisible: Boolean,
        date: String,
        time: DeliveryTrackingTime,
        hasTracking: Boolean
    ): DeliveryToolbarUiModel {
        // The title is the short delivery date, and the subtitle text is left to the on-the-way
        // provider, which gets the raw date, the tracking time and the tracking flag.
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            onTheWayDeliveryMessageProvider.get(date, time, hasTracking)
        )
    }

    private fun getReadyToCookModel(isVisible: Boolean, date: String): DeliveryToolbarUiModel {
        // Formats once and reuses the result for both the title and the subtitle argument, so the
        // two always show the same date text.
        val formatDate = formatDate(date)
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate,
            stringProvider.getString("deliveryStatus.delivered.subtitle", formatDate)
        )
    }

    private fun getDonatedModel(isVisible: Boolean, date: String): DeliveryToolbarUiModel {
        // Always uses the post-cutoff donated subtitle; no pre-cutoff variant is chosen here.
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            stringProvider.getString("deliveryStatus.donated.subtitle.postCutOff")
        )
    }

    private fun getUpcomingModel(
        isVisible: Boolean,
        cutoffDate: String,
        date: String
    ): DeliveryToolbarUiModel {
        // The local holds the formatted cutoff date for the subtitle placeholder, while the title
        // is formatted separately from the delivery date.
        val formatDate = formatDate(cutoffDate)
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            stringProvider.getString("deliveryStatus.upcoming.subtitle", formatDate)
        )
    }

    private fun getPackingModel(
        isVisible: Boolean,
        date: String,
        time: DeliveryTrackingTime,
        hasTracking: Boolean
    ): DeliveryToolbarUiModel {
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            packingDeliveryMessageProvider.get(date, time, hasTracking)
        )
    }

    private fun getSkippedModel(
        isVisible: Boolean,
        cutoffDate: String,
        date: String,
        isBeforeCutOff: Boolean
    ): DeliveryToolbarUiModel {
        // The unskip label is resolved whether or not the cutoff has passed; only the subtitle
        // depends on isBeforeCutOff, and the flag itself is passed as the model's last argument.
        val cutOffDate = formatDate(cutoffDate)
        val unskipLabel = stringProvider.getString("mydeliveries.uabf.toolbar.unskip")
        // Before cutoff the subtitle embeds the formatted cutoff date; after it, a fixed
        // post-cutoff text with no argument is used.
        val subtitle = if (isBeforeCutOff) {
            stringProvider.getString("deliveryStatus.skipped.subtitle", cutOffDate)
        } else {
            stringProvider.getString("deliveryStatus.skipped.subtitle.postCutOff")
        }
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            subtitle,
            unskipLabel,
            isBeforeCutOff
        )
    }

    private fun getUltimateUnpause(isVisible: Boolean, date: String): DeliveryToolbarUiModel {
        // The skipped subtitle here is filled with today's date from the device clock and zone
        // rather than a cutoff, so the text changes with the day on which mapping runs.
        val currentDate = deliveryFormatter.formatZonedDateTimeDateAsShort(
            ZonedDateTime.now()
        )
        val subtitle = stringProvider.getString(
            "deliveryStatus.skipped.subtitle",
            currentDate
        )
        val unskipLabel = stringProvider.getString("mydeliveries.uabf.toolbar.unskip")
        return DeliveryToolbarUiModel.UltimateUnpause(
            isVisible,
            formatDate(date),
            subtitle,
            unskipLabel
        )
    }

    private fun getBlockedModel(isVisible: Boolean): DeliveryToolbarUiModel {
        // A blocked delivery shows no date: the localized no-delivery text fills the title and the
        // subtitle is an empty string.
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            stringProvider.getString("deliveryStatus.noDelivery.title"),
            ""
        )
    }

    private fun getFailedModel(isVisible: Boolean): DeliveryToolbarUiModel {
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            stringProvider.getString("deliveryStatus.failed.title"),
            stringProvider.getString("deliveryStatus.failed.subtitle")
        )
    }

    private fun getDelayedModel(
        isVisible: Boolean,
        date: String,
        hasTracking: Boolean,
        newDeliveryDate: String?
    ): DeliveryToolbarUiModel {
        // The delayed provider gets the tracking flag, a fixed true and the nullable new date
        // exactly as received, while the original delivery date stays in the title.
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            delayedDeliveryMessageProvider.get(hasTracking, true, newDeliveryDate)
        )
    }

    private fun getEarlyModel(isVisible: Boolean, date: String): DeliveryToolbarUiModel {
        // The early status supplies only its new delivery date, which serves both as the formatted
        // title and as the provider's input, together with a fixed true flag.
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(date),
            earlyOrDelayedDeliveryMessageProvider.get(date, true)
        )
    }

    /**
     * Every date used as a title or as a string placeholder goes through this short formatter,
     * except today's date in the ultimate-unpause subtitle; message providers receive the raw
     * strings.
     */
    private fun formatDate(date: String) = deliveryFormatter.formatDateShort(date)
}
