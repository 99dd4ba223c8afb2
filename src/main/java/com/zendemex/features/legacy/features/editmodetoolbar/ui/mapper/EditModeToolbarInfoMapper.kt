/*
 * Declares how the toolbar's combined inputs become an EditModeToolbarInfo. Callers pack delivery
 * date, week data, meal counts, menu mode, saving state and an enabled flag into Params and hand
 * it to the Mapper.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.editmodetoolbar.domain.model.EditModeToolbarMealSelectionInfo
import com.zendemex.features.legacy.features.editmodetoolbar.domain.model.EditModeToolbarWeekInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ToolbarSavingCallState
import com.zendemex.usecase.Mapper

interface EditModeToolbarInfoMapper :
    Mapper<EditModeToolbarInfoMapper.Params, EditModeToolbarInfo> {
    /**
     * Built positionally in AggregateChangesMiddleware.aggregateData, so reordering these fields
     * changes which value lands in which slot.
     */
    data class Params(
        val weekID: String,
        val deliveryDate: DeliveryDate,
        val weekData: EditModeToolbarWeekInfo,
        val mealSelectionData: EditModeToolbarMealSelectionInfo,
        val menuMode: EditableMenuMode,
        val savingCall: ToolbarSavingCallState,
        val isEnabled: Boolean,
    )
}
