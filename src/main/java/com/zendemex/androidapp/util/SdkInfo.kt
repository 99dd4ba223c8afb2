/*
 * Each enum constant carries an encrypted key string, returned by its getEncryptedKey override.
 */
package com.zendemex.androidapp.util

import com.zendemex.features.legacy.util.KeyHolder

enum class SdkInfo(private val encryptedKey: String) : KeyHolder {
    ADJUST("WDUFBzsFRVsHcl9A");

    override fun getEncryptedKey() = encryptedKey
}
