/*
 * Reports whether either the meals or the people selection differs from its initial index; meals
 * moved from 2 to 3 with people unchanged gives true.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels.ProductFamilyUiModel

class ChangeBoxSizeHelper {
    fun isBoxSizeChanged(
        productMealFamilyModel: ProductFamilyUiModel.Valid,
        productPeopleFamilyModel: ProductFamilyUiModel.Valid
    ): Boolean =
        productMealFamilyModel.selectedIndex != productMealFamilyModel.initialSelectedIndex ||
            productPeopleFamilyModel.selectedIndex != productPeopleFamilyModel.initialSelectedIndex
}
