/*
 * Two parcelable outcomes of the auto-save discard alert: confirming the discard, or going back to
 * selecting.
 */
package com.zendemex.features.food.discard.selection.autosave.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class AutoSaveDiscardActions : Parcelable {
    @Parcelize
    data object ConfirmDiscard : AutoSaveDiscardActions()

    @Parcelize
    data object ContinueSelecting : AutoSaveDiscardActions()

    companion object
}
