package com.zendemex.core.food.skippedstore.ui.unskipdrawer

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.core.food.skippedstore.ui.unskipdrawer.composable.SuccessfulUnskipBottomSheet
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment

public class SuccessfulUnskipBottomSheetDialog : ZestBottomSheetDialogFragment() {

    /**
     * Compose state, so setting the model after the sheet is created recomposes its content; while
     * null, nothing is drawn.
     */
    private var uiModel: SuccessfulUnskipUiModel? by mutableStateOf(null)

    /**
     * Callbacks default to no-ops, so a click or cancel before bind does nothing.
     */
    private var onViewCartClick: () -> Unit by mutableStateOf({})
    private var onKeepShoppingClick: () -> Unit by mutableStateOf({})
    private var onCancel: () -> Unit by mutableStateOf({})

    /**
     * Only a cancel (back press or outside tap) reaches onCancel; the button handlers call
     * dismiss, which does not trigger it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel.invoke()
    }

    @Composable
    override fun BottomSheetContent() {
        uiModel?.let { drawerUiModel ->
            SuccessfulUnskipBottomSheet(uiModel = drawerUiModel,
                onViewCartClick = {
                    onViewCartClick.invoke()
                    dismiss()
                },
                onKeepShoppingClick = {
                    onKeepShoppingClick.invoke()
                    dismiss()
                }
            )
        }
    }

    /**
     * Fields are held only in memory, so after the fragment is recreated they fall back to null
     * and no-ops.
     */
    public fun bind(
        uiModel: SuccessfulUnskipUiModel,
        onViewCartClick: () -> Unit,
        onKeepShoppingClick: () -> Unit,
        onCancel: () -> Unit
    ) {
        this.uiModel = uiModel
        this.onViewCartClick = onViewCartClick
        this.onKeepShoppingClick = onKeepShoppingClick
        this.onCancel = onCancel
    }
}
