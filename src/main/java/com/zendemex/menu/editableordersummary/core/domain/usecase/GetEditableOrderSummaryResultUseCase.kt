/*
 * Contract for observing the editable order summary result of a given week as an ongoing stream.
 */
package com.zendemex.menu.editableordersummary.core.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.editableordersummary.core.domain.model.EditableOrderSummaryResult
import com.zendemex.usecase.ObservableUseCase

interface GetEditableOrderSummaryResultUseCase : ObservableUseCase<WeekId, EditableOrderSummaryResult>
