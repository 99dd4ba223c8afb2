/*
 * Reads a whole text asset into one string when the returned Maybe is subscribed.
 */
package com.zendemex.storage

import android.content.Context
import io.reactivex.rxjava3.core.Maybe
import java.io.IOException
import timber.log.Timber

class AssetsReader(private val context: Context) {

    fun readAssetFile(filePath: String): Maybe<String> {
        return Maybe.fromCallable {
            try {
                context.assets.open(filePath).bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                Timber.d(e, "Exception while reading asset file: $filePath")
                // Null makes the Maybe complete empty, so an unreadable asset emits nothing rather
                // than an error.
                null
            }
        }
    }
}
