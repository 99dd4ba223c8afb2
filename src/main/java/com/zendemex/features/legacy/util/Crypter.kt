/*
 * Derives a key from an encrypted string, given a Context.
 */
package com.zendemex.features.legacy.util

import android.content.Context

interface Crypter {
    fun getKey(context: Context, encryptedKey: String): String
}
