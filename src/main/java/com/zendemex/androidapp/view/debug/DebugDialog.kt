/*
 * Builds and shows a Material alert dialog with one padded text field prefilled with value, and
 * returns the shown dialog. Only the OK button passes the field's current text to clickListener.
 */
package com.zendemex.androidapp.view.debug

import android.content.Context
import android.text.InputType
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.zendemex.design.extensions.dp

object DebugDialog {
    fun showUrlInputDialog(
        context: Context,
        title: String = "",
        hint: String = "",
        value: String = "",
        clickListener: (value: String) -> Unit,
    ): AlertDialog {
        val input = TextInputEditText(context)
        input.hint = hint
        input.setText(value)
        // The multi-line flag lets long input wrap over several lines instead of scrolling
        // sideways on one.
        input.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE

        val container = FrameLayout(context)
        container.setPadding(16.dp, 0, 16.dp, 0)
        container.addView(input)

        // Cancelling by back press or an outside tap closes the dialog without calling
        // clickListener.
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(container)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _, ->
                clickListener(input.text.toString())
            }
            .show()
    }
}
