/*
 * Card model that extends the pager base class and implements the list item interface, overriding
 * id.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class OtherMealsCardUiModel(private val text: String, override val id: String) :
    ZestPagerUiModel(), ListItemUiModel
