/*
 * Holds a button's icon resource ID and label text as one value.
 */
package com.zendemex.features.impossibletomiss.shared.ui.model

data class ImpossibleToMissButtonUiModel(val iconResourceId: Int, val text: String)
