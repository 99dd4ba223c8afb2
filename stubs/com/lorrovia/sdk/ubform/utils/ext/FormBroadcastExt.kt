// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// UbPlayStoreDialog: tells the app's own receivers that a form is closed, with its type and result.
package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import android.content.Intent
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType

const val ACTION_CLOSE_FORM = "com.lorrovia.sdk.ubform.action.CLOSE_FORM"
const val EXTRA_FORM_TYPE = "formType"
const val EXTRA_FEEDBACK_RESULT = "feedbackResult"

/** The broadcast stays inside the app: it is addressed to the app's own package. */
fun sendCloseFormBroadcast(context: Context, formType: FormType, feedbackResult: FeedbackResult) {
    val intent = Intent(ACTION_CLOSE_FORM)
        .setPackage(context.packageName)
        .putExtra(EXTRA_FORM_TYPE, formType)
        .putExtra(EXTRA_FEEDBACK_RESULT, feedbackResult)
    context.sendBroadcast(intent)
}
