/*
 * Declares the mapping step from an EditModeToolbarInfo to an EditModeToolbarUiModel, using the
 * shared Mapper contract.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarInfo
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel
import com.zendemex.usecase.Mapper

interface EditModeToolbarUiModelMapperMapper :
    Mapper<EditModeToolbarInfo, EditModeToolbarUiModel>
