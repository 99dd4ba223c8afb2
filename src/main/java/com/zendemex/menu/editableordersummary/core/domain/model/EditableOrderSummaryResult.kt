/*
 * Models whether the editable order summary is shown and, if so, how many items are selected.
 */
package com.zendemex.menu.editableordersummary.core.domain.model

sealed class EditableOrderSummaryResult {
    data class Enabled(val selectedItemsCount: Int) : EditableOrderSummaryResult()
    object Disabled : EditableOrderSummaryResult()
}
