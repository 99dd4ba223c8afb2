/*
 * Display data for one selectable delivery day, as filled in by SupportedWeekModelMapper.
 */
package com.zendemex.features.deliverycheckin.ui.model

import com.zendemex.base.presentation.model.UiModel
import org.threeten.bp.ZonedDateTime

data class SupportedWeekModel(
    val shortDayWeekString: String,
    val dayOfMonth: String,
    val month: String,
    val deliveryDateId: String,
    val isSelected: Boolean = false,
    val date: ZonedDateTime
) : UiModel
