/*
 * Fetches the languages that speech recognition supports. The query method sends an ordered
 * ACTION_GET_LANGUAGE_DETAILS broadcast with a new instance of this receiver as the final result
 * receiver. onReceive then copies the supported languages from the result extras into the shared
 * static list.
 */
package com.zendemex.cookbookrecipes.search.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent

class SpeechRecognitionLanguageListReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Passing true returns an empty Bundle when no extras were set, so the lookup below yields
        // null instead of failing.
        val results = getResultExtras(true)
        val langList = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)
        // A missing or empty reply keeps whatever list is already held.
        if (langList == null || langList.isEmpty()) return

        supportedLanguages.clear()
        supportedLanguages.addAll(langList)
    }

    companion object {
        @JvmField
        val supportedLanguages: MutableList<String> = ArrayList<String>()

        fun querySpeechRecognitionSupportedLanguages(context: Context) {
            context.sendOrderedBroadcast(
                Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), null,
                SpeechRecognitionLanguageListReceiver(), null, Activity.RESULT_OK, null, null
            )
        }
    }
}
