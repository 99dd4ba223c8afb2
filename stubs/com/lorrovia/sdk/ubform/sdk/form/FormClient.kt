// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform): a loaded form as the app's callers use it, a dialog to show. The form service
// and its screens are not in the tree, so the form is a plain one: a comment field and a send button, whose
// send closes the form with the local "com.lorrovia.closeForm" broadcast; the answer goes nowhere.
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class FormClient(val fragment: DialogFragment)

/** The plain form: a comment field and a send button (an empty comment closes it too). */
class PlainFormFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply { hint = "Your comment" })
            addView(Button(context).apply {
                text = "Send"
                setOnClickListener {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.lorrovia.closeForm"))
                }
            })
        }
}
