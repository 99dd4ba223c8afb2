/*
 * A closed set of outcomes, each made Parcelable by Parcelize so it can be passed between
 * components, and callers match on the subtype to learn whether a week was donated, skipped,
 * resized or moved to another date.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ManageWeekResult : Parcelable {
    @Parcelize
    data class DonateSucceeded(
        val weekId: String,
    ) : ManageWeekResult()

    @Parcelize
    data class DeliverySkipped(
        val weekId: String,
    ) : ManageWeekResult()

    @Parcelize
    data class BoxSizeChanged(
        val newSku: String,
    ) : ManageWeekResult()

    @Parcelize
    data class DeliveryDateChanged(
        val currentDeliveryDate: String,
        val nextDeliveryDate: String,
        val successMessage: String,
    ) : ManageWeekResult()

    companion object
}
