/*
 * Builds a normal addon category header. The header info's group type becomes the model's type and
 * is also the key used to look up the title and the subtitle from AddonCategoryDataHelper.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.features.legacy.features.menu.editable.domain.model.NormalAddOnCategoryHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.ui.model.NormalAddOnCategoryHeaderUiModel

class NormalAddOnCategoryHeaderUiModelMapper(
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {
    fun toUiModel(normalAddOnCategoryHeaderInfo: NormalAddOnCategoryHeaderInfo): NormalAddOnCategoryHeaderUiModel =
        NormalAddOnCategoryHeaderUiModel(
            type = normalAddOnCategoryHeaderInfo.groupType,
            title = addonCategoryDataHelper.getTitle(normalAddOnCategoryHeaderInfo.groupType),
            subTitle = addonCategoryDataHelper.getSubtitle(normalAddOnCategoryHeaderInfo.groupType)
        )
}
