/*
 * An RxJava Function that pulls the message string out of an early check-in tooltip model, so a
 * stream can emit only the text.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel

import io.reactivex.rxjava3.functions.Function

internal object TooltipMessageMapper :
    Function<MyDeliveriesEarlyCheckInUiModel.Tooltip, String> by Function<MyDeliveriesEarlyCheckInUiModel.Tooltip, String>({ it.message })
