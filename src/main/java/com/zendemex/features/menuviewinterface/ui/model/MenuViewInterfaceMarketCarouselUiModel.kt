/*
 * Models a market carousel list entry as either a Default holding its texts, items and two display
 * flags, or an Empty object with no content.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.base.presentation.model.ListItemUiModel

sealed class MenuViewInterfaceMarketCarouselUiModel : ListItemUiModel {

    data class Default(
        val title: String,
        val message: String,
        val ctaName: String,
        val categoryName: String,
        val items: List<MenuViewInterfaceMarketItemUiModel>,
        val isSingleWeekEnabled: Boolean,
        val isSkippedDesign: Boolean
    ) : MenuViewInterfaceMarketCarouselUiModel() {

        /**
         * Every Default reports its class name as id, so two carousels with different titles or
         * items still share one id.
         */
        override val id: String
            get() = Default::class.java.name
    }

    object Empty : MenuViewInterfaceMarketCarouselUiModel() {

        override val id: String
            get() = ""
    }
}
