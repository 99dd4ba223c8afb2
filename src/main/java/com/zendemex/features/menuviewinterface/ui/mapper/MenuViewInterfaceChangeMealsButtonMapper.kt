/*
 * Turns menu button info into the change-meals button model. Only the ChangeMeals variant yields a
 * Default model, carrying its week id and a localised label; any other variant gives Empty.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceButtonInfo
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceChangeMealsButtonUiModel
import com.zendemex.localisation.StringProvider

class MenuViewInterfaceChangeMealsButtonMapper(
    private val stringProvider: StringProvider
) : MenuViewInterfaceMapper<MenuViewInterfaceButtonInfo, MenuViewInterfaceChangeMealsButtonUiModel> {
    override fun apply(input: MenuViewInterfaceButtonInfo): MenuViewInterfaceChangeMealsButtonUiModel {
        // The safe cast yields null for every other button variant, and the elvis below maps that
        // null to Empty instead of throwing.
        val changeMealsInfo = input as? MenuViewInterfaceButtonInfo.ChangeMeals
        return changeMealsInfo?.let {
            MenuViewInterfaceChangeMealsButtonUiModel.Default(
                weekId = it.weekId,
                text = stringProvider.getString("myMenu.menuviewinterface.changeMeals.message")
            )
        } ?: MenuViewInterfaceChangeMealsButtonUiModel.Empty
    }

    companion object
}
