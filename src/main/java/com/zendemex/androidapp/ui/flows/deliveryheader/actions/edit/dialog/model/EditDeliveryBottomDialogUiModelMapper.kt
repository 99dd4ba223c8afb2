/*
 * Turns a ManageWeekInfo into the bottom-sheet model. apply builds each part with its own private
 * helper: the date line from a localized template, skip visibility from delivery status and
 * pausability, donate/resize/reschedule visibility from feature flags, and the discount pill from
 * category, tracking info and an awareness flag. Labels come from fixed StringProvider keys. Times
 * are formatted by ManageWeekTimeFormatter using the configured country. The helpers share no
 * state beyond the injected collaborators, so their call order inside apply does not affect the
 * result.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationPillTextMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

class EditDeliveryBottomDialogUiModelMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val discountCommunicationPillTextMapper: DiscountCommunicationPillTextMapper
) {

    fun apply(manageWeekInfo: ManageWeekInfo): EditDeliveryBottomDialogUiModel {
        val deliveryDateString = getDeliveryDate(manageWeekInfo.deliveryDate)
        val skipOptionUIModel = getSkipOptionUiModel(manageWeekInfo.deliveryDate)
        val donateOptionUiModel = getDonateOptionUiModel(manageWeekInfo.manageWeekFeatureInfo.donate)
        val resizeOptionUiModel = getResizeOptionUiModel(manageWeekInfo.manageWeekFeatureInfo.resize)
        val rescheduleOptionUiModel = getRescheduleOptionUiModel(manageWeekInfo.manageWeekFeatureInfo.reschedule)
        val discountPillModel = getDiscountPillModel(
            manageWeekInfo.discountCategory,
            manageWeekInfo.discountCommunicationTrackingInfo,
            manageWeekInfo.isDiscountAwarenessForActiveWeeksEnabled
        )

        // The sheet is flagged visible for every status except PAUSED. A paused delivery still
        // gets a fully built model, with only showBottomSheet set to false.
        val showBottomSheet = manageWeekInfo.deliveryDate.status != DeliveryDate.Status.PAUSED

        return EditDeliveryBottomDialogUiModel(
            showBottomSheet = showBottomSheet,
            title = stringProvider.getString("mydeliveries.manageweek.dialog.title"),
            description = stringProvider.getString("mydeliveries.manageweek.dialog.description"),
            deliveryDate = deliveryDateString,
            skipOptionUiModel = skipOptionUIModel,
            donateOptionUiModel = donateOptionUiModel,
            resizeOptionUiModel = resizeOptionUiModel,
            rescheduleOptionUiModel = rescheduleOptionUiModel,
            discountUiModel = discountPillModel
        )
    }

    /**
     * The pill becomes Text only when three conditions hold: the category is not None, the
     * tracking info is not Empty, and the awareness flag is false. For example, a real discount
     * with tracking info but the flag set to true still yields Empty. The pill text mapper is
     * called only in the Text branch.
     */
    private fun getDiscountPillModel(
        category: DiscountCategory,
        info: DiscountCommunicationTrackingInfo,
        isDiscountAwarenessForActiveWeeksEnabled: Boolean
    ): EditDeliveryBottomDialogUiModel.DiscountUiModel = if (
        category is DiscountCategory.None ||
        info is DiscountCommunicationTrackingInfo.Empty ||
        isDiscountAwarenessForActiveWeeksEnabled
    ) {
        EditDeliveryBottomDialogUiModel.DiscountUiModel.Empty
    } else {
        val pillText = discountCommunicationPillTextMapper.apply(category)
        EditDeliveryBottomDialogUiModel.DiscountUiModel.Text(pillText)
    }

    /**
     * Skip is offered only for RUNNING or DELIVERED deliveries that are also pausable. For
     * example, RUNNING with isPausable false gives Hidden, and a PAUSED delivery never shows skip
     * whatever its pausability.
     */
    private fun showSkip(deliveryDate: DeliveryDate): Boolean =
        (deliveryDate.status == DeliveryDate.Status.RUNNING || deliveryDate.status == DeliveryDate.Status.DELIVERED) &&
            deliveryDate.isPausable

    private fun getSkipOptionUiModel(deliveryDate: DeliveryDate): EditDeliveryBottomDialogUiModel.SkipOptionUiModel {
        return if (showSkip(deliveryDate)) {
            EditDeliveryBottomDialogUiModel.SkipOptionUiModel.Visible(
                text = stringProvider.getString("mydeliveries.manageweek.dialog.skipoptiontext")
            )
        } else {
            EditDeliveryBottomDialogUiModel.SkipOptionUiModel.Hidden
        }
    }

    /**
     * The donate, reschedule and resize helpers all take the matching Boolean straight from
     * manageWeekFeatureInfo. True yields Visible with that option's localized title, and false
     * yields Hidden.
     */
    private fun getDonateOptionUiModel(isDonateFeatureVisible: Boolean): EditDeliveryBottomDialogUiModel.DonateOptionUiModel {
        return if (isDonateFeatureVisible) {
            EditDeliveryBottomDialogUiModel.DonateOptionUiModel.Visible(
                text = stringProvider.getString("mydeliveries.manageweek.donate.optiontitle")
            )
        } else {
            EditDeliveryBottomDialogUiModel.DonateOptionUiModel.Hidden
        }
    }

    private fun getRescheduleOptionUiModel(isRescheduleFeatureVisible: Boolean): EditDeliveryBottomDialogUiModel.RescheduleOptionUiModel {
        return if (isRescheduleFeatureVisible) {
            EditDeliveryBottomDialogUiModel.RescheduleOptionUiModel.Visible(
                text = stringProvider.getString("mydeliveries.manageweek.changeday.title")
            )
        } else {
            EditDeliveryBottomDialogUiModel.RescheduleOptionUiModel.Hidden
        }
    }

    private fun getResizeOptionUiModel(isResizeFeatureVisible: Boolean): EditDeliveryBottomDialogUiModel.ResizeOptionUiModel {
        return if (isResizeFeatureVisible) {
            EditDeliveryBottomDialogUiModel.ResizeOptionUiModel.Visible(
                text = stringProvider.getString("mydeliveries.manageweek.changesize.optiontitle")
            )
        } else {
            EditDeliveryBottomDialogUiModel.ResizeOptionUiModel.Hidden
        }
    }

    private fun getDeliveryDate(deliveryDate: DeliveryDate): String {
        val calculatedDeliveryDate = deliveryDate.calculatedDeliveryDate
        // A missing delivery option, or a missing from/to value, becomes an empty string instead
        // of null, so the time formatter always receives a String.
        val deliveryFrom = deliveryDate.deliveryOption?.deliveryFrom.orEmpty()
        val deliveryTo = deliveryDate.deliveryOption?.deliveryTo.orEmpty()
        val deliveryFromTimeString = getTimeStringIn12Hours(deliveryFrom)
        val deliveryToTimeString = getTimeStringIn12Hours(deliveryTo)
        // Parses the calculated date as a timestamp with a zone offset and re-renders it as
        // abbreviated weekday, two-digit day and abbreviated month.
        val deliveryDateString = dateTimeUtils.reformatDate(calculatedDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
        // The template's [DATE], [TIME_FROM] and [TIME_TILL] tokens are substituted. replace swaps
        // every occurrence of a token. A token absent from the localized template is simply not
        // shown.
        return stringProvider.getString("mydeliveries.manageweek.dialog.deliveryTime")
            .replace("[DATE]", deliveryDateString)
            .replace("[TIME_FROM]", deliveryFromTimeString)
            .replace("[TIME_TILL]", deliveryToTimeString)
    }

    /**
     * The country is read from configurationRepository on each call, and the from and to times are
     * formatted separately.
     */
    private fun getTimeStringIn12Hours(dateString: String): String {
        return ManageWeekTimeFormatter.formatTime(dateString, configurationRepository.country, dateTimeUtils)
    }
}
