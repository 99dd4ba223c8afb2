package com.zendemex.core.food.skippedstore.ui.unskipdrawer

import androidx.fragment.app.FragmentManager
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.SuccessfulUnskipDialog
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel

public class DefaultSuccessfulUnskipDialog : SuccessfulUnskipDialog {

    override fun invoke(
        fragmentManager: FragmentManager,
        model: SuccessfulUnskipUiModel,
        onViewCartClicked: () -> Unit,
        onKeepShoppingClicked: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // A new sheet is created and bound on every call, before it is shown, so it never shows
        // without a model.
        val skippedStoreDrawer = SuccessfulUnskipBottomSheetDialog()
        skippedStoreDrawer.bind(model, onViewCartClicked, onKeepShoppingClicked, onDismiss)
        // The tag is the interface's simple name, so every instance shown through this class uses
        // the same fragment tag.
        skippedStoreDrawer.show(fragmentManager, SuccessfulUnskipDialog::class.java.simpleName)
    }
}
