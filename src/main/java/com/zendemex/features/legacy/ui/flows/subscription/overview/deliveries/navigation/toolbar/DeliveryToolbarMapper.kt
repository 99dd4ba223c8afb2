/*
 * Builds the toolbar UI model for one delivery from a DeliveryToolbarInfo, choosing the model by
 * the delivery's status. toToolbarUiModel is the only public entry point. It branches on the
 * DeliveryStatus subtype and passes that status's fields to a private builder. The builders take
 * localized text from stringProvider, short dates from deliveryFormatter and status subtitles from
 * the injected message providers. Paused and UltimateUnpause go to their own mappers, and Upcoming
 * also gets a selected-items badge. The class keeps only its injected dependencies, so calls need
 * no particular order.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.features.legacy.features.home.ui.util.getStringWithArgs
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.EarlyOrDelayedDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingDeliveryMessageProvider
import com.zendemex.food.editableordersummary.ui.mappers.SelectedItemsBadgeUiModelMapper
import com.zendemex.localisation.StringProvider

@Suppress("LongParameterList")
class DeliveryToolbarMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val onTheWayDeliveryMessageProvider: OnTheWayDeliveryMessageProvider,
    private val delayedDeliveryMessageProvider: DelayedDeliveryMessageProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider,
    private val packingDeliveryMessageProvider: PackingDeliveryMessageProvider,
    private val selectedItemsBadgeUiModelMapper: SelectedItemsBadgeUiModelMapper,
    private val deliveryToolbarPausedModelMapper: DeliveryToolbarPausedModelMapper,
    private val deliveryToolbarUltimateUnpauseModelMapper: DeliveryToolbarUltimateUnpauseModelMapper,
) {
    /**
     * isToolbarVisible is passed unchanged to every builder as the model's visibility flag. A
     * ReadyForFeedback status must come with a DeliveryToolbarInfo.ReadyForFeedback, because the
     * branch uses a hard cast and any other info type throws ClassCastException.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toToolbarUiModel(model: DeliveryToolbarInfo, isToolbarVisible: Boolean): DeliveryToolbarUiModel =
        when (val status = model.deliveryStatus) {
            is DeliveryStatus.Blocked -> getBlockedModel(isToolbarVisible)
            is DeliveryStatus.Delayed -> getDelayedModel(
                isToolbarVisible,
                status.deliveryDate,
                status.hasTracking,
                status.newDeliveryDate,
            )
            is DeliveryStatus.Donated -> getDonatedModel(isToolbarVisible, status.deliveryDate)
            is DeliveryStatus.Early -> getEarlyModel(isToolbarVisible, status.newDeliveryDate)
            is DeliveryStatus.OnTheWay -> getOnTheWayModel(
                isToolbarVisible,
                status.deliveryDate,
                status.deliveryTrackingTime,
                status.hasTracking,
            )
            is DeliveryStatus.Packing -> getPackingModel(
                isToolbarVisible,
                status.deliveryDate,
                status.deliveryTrackingTime,
                status.hasTracking,
            )
            is DeliveryStatus.Paused -> getPausedModel(isToolbarVisible, model, status)
            is DeliveryStatus.ReadyForFeedback -> getFeedbackModel(
                isToolbarVisible,
                status.deliveryDate,
                (model as DeliveryToolbarInfo.ReadyForFeedback).areAllRecipesRated,
            )
            is DeliveryStatus.ReadyToCook -> getReadyToCookModel(isToolbarVisible, status.deliveryDate)
            is DeliveryStatus.Upcoming -> getUpcomingModel(isToolbarVisible, status.cutoffDate, status.deliveryDate, model)
            is DeliveryStatus.Failed -> getFailedModel(isToolbarVisible)
            is DeliveryStatus.UltimateUnpause -> deliveryToolbarUltimateUnpauseModelMapper
                .apply(isVisible = isToolbarVisible, status = status)
            // Undefined is matched as a single value rather than with is, and it returns EMPTY
            // without using isToolbarVisible.
            DeliveryStatus.Undefined -> DeliveryToolbarUiModel.EMPTY
        }

    /**
     * A SkippedStore info takes precedence over the Paused status. Its title gets one argument,
     * the short form of model.cutoffDate, which is read from the info and not from the status.
     * Every other info type is handed to DeliveryToolbarPausedModelMapper together with the
     * status.
     */
    private fun getPausedModel(
        isVisible: Boolean,
        model: DeliveryToolbarInfo,
        deliveryStatus: DeliveryStatus.Paused,
    ): DeliveryToolbarUiModel =
        if (model is DeliveryToolbarInfo.SkippedStore) {
            DeliveryToolbarUiModel.SkippedStore(
                isVisible = isVisible,
                title = stringProvider.getStringWithArgs(
                    "skippedStore.toolbar.unskipBy",
                    listOf(deliveryFormatter.formatDateShort(model.cutoffDate)),
                ),
            )
        } else {
            deliveryToolbarPausedModelMapper.apply(isVisible, deliveryStatus)
        }

    private fun getFeedbackModel(
        isVisible: Boolean,
        deliveryDate: String,
        areAllRecipesRated: Boolean,
    ): DeliveryToolbarUiModel {
        // The title is always the short delivery date. Only the subtitle key changes, and it uses
        // the allRated variant only when areAllRecipesRated is true.
        val deliveryStatusKey = if (areAllRecipesRated) {
            "deliveryStatus.cooked.subtitle.allRated"
        } else {
            "deliveryStatus.cooked.subtitle"
        }
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(deliveryDate),
            stringProvider.getString(deliveryStatusKey),
        )
    }

    /**
     * The provider gets the raw, unformatted deliveryDate together with the tracking time and
     * flag. Only the title uses the short-formatted date.
     */
    private fun getOnTheWayModel(
        isVisible: Boolean,
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        trackingAvailable: Boolean,
    ): DeliveryToolbarUiModel = DeliveryToolbarUiModel.Regular(
        isVisible,
        formatDate(deliveryDate),
        onTheWayDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, trackingAvailable),
    )

    private fun getReadyToCookModel(
        isVisible: Boolean,
        deliveryDate: String,
    ): DeliveryToolbarUiModel {
        // The date is formatted once and used both as the title and as the subtitle's argument, so
        // the two always show the same text.
        val deliveryDateFormatted = formatDate(deliveryDate)
        return DeliveryToolbarUiModel.Regular(
            isVisible,
            deliveryDateFormatted,
            stringProvider.getString("deliveryStatus.delivered.subtitle", deliveryDateFormatted),
        )
    }

    /**
     * The subtitle is a fixed string with no arguments, so only the title changes with the date.
     */
    private fun getDonatedModel(
        isVisible: Boolean,
        deliveryDate: String,
    ): DeliveryToolbarUiModel =
        DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(deliveryDate),
            stringProvider.getString("deliveryStatus.donated.subtitle.postCutOff"),
        )

    /**
     * The dates are formatted with deliveryFormatter directly rather than through formatDate,
     * which gives the same short form. If the info is not Upcoming, the as? cast yields null and
     * the badge is built from EditableOrderSummaryInfo.EMPTY, so other info types still produce a
     * model.
     */
    private fun getUpcomingModel(
        isVisible: Boolean,
        cutoffDate: String,
        deliveryDate: String,
        model: DeliveryToolbarInfo,
    ): DeliveryToolbarUiModel = DeliveryToolbarUiModel.Regular(
        isVisible,
        title = deliveryFormatter.formatDateShort(deliveryDate),
        subTitle = stringProvider.getString("deliveryStatus.upcoming.subtitle", deliveryFormatter.formatDateShort(cutoffDate)),
        selectedItemsBadgeUiModel = selectedItemsBadgeUiModelMapper.toSelectedItemsBadgeUiModel(
            (model as? DeliveryToolbarInfo.Upcoming)?.editableOrderSummaryInfo ?: SummaryInfo.EditableOrderSummaryInfo.EMPTY,
        ),
    )

    /**
     * This has the same shape as the OnTheWay builder but takes its subtitle from
     * packingDeliveryMessageProvider, which also gets the raw date, tracking time and tracking
     * flag.
     */
    private fun getPackingModel(
        isVisible: Boolean,
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        trackingAvailable: Boolean,
    ): DeliveryToolbarUiModel = DeliveryToolbarUiModel.Regular(
        isVisible,
        formatDate(deliveryDate),
        packingDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, trackingAvailable),
    )

    /**
     * Blocked shows no date. The title is the noDelivery string and the subtitle is an empty
     * string.
     */
    private fun getBlockedModel(
        isVisible: Boolean,
    ): DeliveryToolbarUiModel =
        DeliveryToolbarUiModel.Regular(
            isVisible,
            stringProvider.getString("deliveryStatus.noDelivery.title"),
            "",
        )

    /**
     * Both the title and the subtitle are fixed strings, and no date is shown.
     */
    private fun getFailedModel(
        isVisible: Boolean,
    ): DeliveryToolbarUiModel =
        DeliveryToolbarUiModel.Regular(
            isVisible,
            title = stringProvider.getString("deliveryStatus.failed.title"),
            subTitle = stringProvider.getString("deliveryStatus.failed.subtitle"),
        )

    /**
     * The title keeps the originally scheduled deliveryDate. The provider gets the tracking flag,
     * a constant true and status.newDeliveryDate, which is nullable and passed through as is.
     */
    private fun getDelayedModel(
        isVisible: Boolean,
        deliveryDate: String,
        trackingAvailable: Boolean,
        trackingDeliveryDate: String?,
    ): DeliveryToolbarUiModel =
        DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(deliveryDate),
            delayedDeliveryMessageProvider.get(
                trackingAvailable,
                true,
                trackingDeliveryDate,
            ),
        )

    /**
     * The caller passes status.newDeliveryDate here. Both the title and the provider's message are
     * therefore based on the new date, and the provider gets the unformatted value plus a constant
     * true.
     */
    private fun getEarlyModel(
        isVisible: Boolean,
        deliveryDate: String,
    ): DeliveryToolbarUiModel =
        DeliveryToolbarUiModel.Regular(
            isVisible,
            formatDate(deliveryDate),
            earlyOrDelayedDeliveryMessageProvider.get(deliveryDate, true),
        )

    /**
     * This shared wrapper gives most of the builders the same short date format.
     */
    private fun formatDate(dateAsString: String): String {
        return deliveryFormatter.formatDateShort(dateAsString)
    }
}
