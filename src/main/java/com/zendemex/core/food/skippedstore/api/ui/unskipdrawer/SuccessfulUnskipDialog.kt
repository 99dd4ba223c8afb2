package com.zendemex.core.food.skippedstore.api.ui.unskipdrawer

import androidx.fragment.app.FragmentManager
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel

/**
 * Shows the drawer confirming that a skipped week was unskipped.
 */
interface SuccessfulUnskipDialog {
    operator fun invoke(
        fragmentManager: FragmentManager,
        model: SuccessfulUnskipUiModel,
        onViewCartClicked: () -> Unit,
        onKeepShoppingClicked: () -> Unit,
        onDismiss: () -> Unit
    )
}
