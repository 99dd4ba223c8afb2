/*
 * Shows a Material alert dialog holding one text field prefilled with a value, and passes the
 * edited text to a callback only when OK is pressed; cancelling never calls it.
 */
package com.zendemex.web.platform.actions.debugger

import android.content.Context
import android.text.InputType
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.zendemex.core.web.platform.actions.debugger.R

object DebugDialog {
    fun showUrlInputDialog(context: Context, title: String, hint: String, value: String, clickListener: (String) -> Unit): AlertDialog {
        val editText = TextInputEditText(context).apply {
            this.hint = hint
            setText(value)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        // The field is wrapped so it can be inset by horizontal padding from a dimension resource;
        // vertical padding stays zero.
        val frameLayout = FrameLayout(context).apply {
            val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
            setPadding(padding, 0, padding, 0)
            addView(editText)
        }

        // show() creates and displays the dialog in one step, and the returned instance lets
        // callers dismiss it.
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(frameLayout)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ -> clickListener(editText.text.toString()) }
            .show()
    }
}
