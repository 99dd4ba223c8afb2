package com.zendemex.features.legacy.util

/**
 * This interface provides methods for access encrypted sensitive information
 */
interface KeyHolder {
    /**
     * May return null when no key is held.
     */
    fun getEncryptedKey(): String?
}
