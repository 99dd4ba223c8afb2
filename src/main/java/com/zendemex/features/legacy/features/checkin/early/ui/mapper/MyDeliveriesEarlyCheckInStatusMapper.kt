/*
 * Dispatches each early check-in status to the mapper for its kind and returns the resulting UI
 * model. None maps straight to the UI None, while Details, Simple and Highlight go to their
 * dedicated mappers injected through the constructor.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.mapper

import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel

class MyDeliveriesEarlyCheckInStatusMapper(
    private val detailsMapper: MyDeliveriesEarlyCheckInDetailsStatusMapper,
    private val simpleMapper: MyDeliveriesEarlyCheckInSimpleStatusMapper,
    private val highlightMapper: MyDeliveriesEarlyCheckInHighlightStatusMapper
) {
    fun apply(item: MyDeliveriesEarlyCheckInStatus): MyDeliveriesEarlyCheckInUiModel =
        when (item) {
            // None is matched by equality and the other cases by type, and the when must stay
            // exhaustive because it has no else.
            MyDeliveriesEarlyCheckInStatus.None -> MyDeliveriesEarlyCheckInUiModel.None
            is MyDeliveriesEarlyCheckInStatus.Details -> detailsMapper.apply(item)
            is MyDeliveriesEarlyCheckInStatus.Simple -> simpleMapper.apply(item)
            is MyDeliveriesEarlyCheckInStatus.Highlight -> highlightMapper.apply(item)
        }
}
