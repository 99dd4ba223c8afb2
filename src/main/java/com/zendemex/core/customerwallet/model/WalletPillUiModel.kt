/*
 * List item for a wallet pill holding a message and an optional right icon.
 */
package com.zendemex.core.customerwallet.model

import com.zendemex.base.presentation.model.ListItemUiModel

data class WalletPillUiModel(
    val message: String,
    val showRightIcon: Boolean = true
) : ListItemUiModel {
    /**
     * The id comes from the data-class hashCode, so pills with equal fields share an id.
     */
    override val id: String
        get() = this.hashCode().toString()

    companion object {
        val EMPTY = WalletPillUiModel("")
    }
}
