/*
 * Queries the installed speech recognizer for its supported languages through an ordered
 * broadcast. A fresh instance of this receiver serves as the final result receiver, and its
 * onReceive copies the reply extras into the shared static list.
 */
package com.zendemex.androidapp.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent

class SpeechRecognitionLanguageListReceiver : BroadcastReceiver() {

    companion object {
        @JvmField
        val supportedLanguages: MutableList<String> = ArrayList()

        fun querySpeechRecognitionSupportedLanguages(context: Context) {
            val detailsIntent = Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS)
            context.sendOrderedBroadcast(detailsIntent, null, SpeechRecognitionLanguageListReceiver(), null,
                Activity.RESULT_OK, null, null)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val languages = getResultExtras(true).getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)

        // A missing or empty reply keeps the previously stored languages.
        if (languages != null && languages.isNotEmpty()) {
            supportedLanguages.clear()
            supportedLanguages.addAll(languages)
        }
    }
}
