/*
 * Adapts a Kotlin lambda to DialogInterface.OnCancelListener and passes the cancelled dialog,
 * possibly null, straight through.
 */
package com.zendemex.androidapp.ui.message

import android.content.DialogInterface

internal class DialogCancelListener(
    private val function: (DialogInterface?) -> Unit
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) = function.invoke(dialog)
}
