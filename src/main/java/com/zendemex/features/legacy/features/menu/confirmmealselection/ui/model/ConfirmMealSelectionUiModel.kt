/*
 * Holds the title, icon, icon description, formatted detail text and button label that the
 * confirmation dialog shows. @Parcelize makes it Parcelable, so it can be carried in the dialog
 * fragment's argument bundle.
 */
package com.zendemex.features.legacy.features.menu.confirmmealselection.ui.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("UndocumentedPublicClass")
data class ConfirmMealSelectionUiModel(
    val title: String,
    @DrawableRes val iconRes: Int,
    val iconAccessibility: String,
    val annotatedDetailText: AnnotatedStringWrapper,
    val buttonText: String
) : Parcelable {

    companion object {
        /**
         * The suppression covers the -1 icon value, which cannot name a drawable resource.
         */
        @Suppress("MagicNumber")
        private val EMPTY =
            ConfirmMealSelectionUiModel("", -1, "", AnnotatedStringWrapper.EMPTY, "")
    }
}
