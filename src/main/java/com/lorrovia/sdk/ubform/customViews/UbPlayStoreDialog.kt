/*
 * Shows a dialog that asks the user to leave for a store listing and, whichever button is pressed,
 * broadcasts that the form has closed. showDialog packs its inputs into the fragment's argument
 * Bundle, and onCreateDialog reads them back under the same string keys, so a key renamed in one
 * place must be renamed in the other. Pressing the positive button sends the broadcast and then
 * starts the supplied intent.
 */
package com.lorrovia.sdk.ubform.customViews

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast
import java.util.Locale

class UbPlayStoreDialog : DialogFragment() {

    private lateinit var appName: String
    private lateinit var playStoreIntent: Intent
    private lateinit var formType: FormType
    private lateinit var feedbackResult: FeedbackResult

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        appName = arguments?.getString("appName") ?: ""
        playStoreIntent = arguments?.getParcelable("intent") ?: Intent()
        // If the entry is absent or is not a FormType, the safe cast yields null and
        // PASSIVE_FEEDBACK is used.
        formType = arguments?.getSerializable("form type") as? FormType ?: FormType.PASSIVE_FEEDBACK
        feedbackResult = arguments?.getParcelable("feedback result") ?: FeedbackResult(-1, -1, false)
        return createPlayStoreAlertDialog(requireContext())
    }

    private fun createPlayStoreAlertDialog(context: Context): Dialog {
        val alertDialog = AlertDialog.Builder(context)
                .setTitle("${context.getString(R.string.ub_dialog_playStore_title)} $appName")
                .setMessage(context.getString(R.string.ub_dialog_playStore_message))
                .setPositiveButton(context.getString(R.string.ub_dialog_playStore_positive).uppercase(Locale.getDefault())) { _, _ ->
                    sendCloseFormBroadcast(context, formType, feedbackResult)
                    context.startActivity(playStoreIntent)
                }
                .setNegativeButton(context.getString(R.string.ub_dialog_playStore_negative).uppercase(Locale.getDefault())) { _, _ ->
                    sendCloseFormBroadcast(context, formType, feedbackResult)
                }
                .create()
        // With cancelling disabled, back presses and outside touches do not dismiss the dialog.
        // The user must press a button, so the close broadcast is sent.
        isCancelable = false

        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager,
                       appName: String,
                       playStoreIntent: Intent,
                       formType: FormType,
                       feedbackResult: FeedbackResult) {
            val ubPlayStoreRatingDialog = UbPlayStoreDialog()
            // Inputs go into arguments rather than fields because the fragment manager restores
            // arguments when it re-creates the fragment. onCreateDialog can then rebuild the same
            // dialog.
            ubPlayStoreRatingDialog.arguments = Bundle().apply {
                putString("appName", appName)
                putParcelable("intent", playStoreIntent)
                putSerializable("form type", formType)
                putParcelable("feedback result", feedbackResult)
            }
            // The tag lets callers find this fragment later with findFragmentByTag.
            ubPlayStoreRatingDialog.show(fragmentManager, "LORROVIA_PLAYSTORE_DIALOG")
        }
    }
}
