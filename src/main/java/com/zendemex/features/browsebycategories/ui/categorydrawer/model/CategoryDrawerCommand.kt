/*
 * The only drawer command asks for initial data for the given week.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.model

import com.zendemex.domain.delivery.model.WeekId

sealed class CategoryDrawerCommand {

    data class LoadInitialData(
        val weekId: WeekId
    ): CategoryDrawerCommand()
}
