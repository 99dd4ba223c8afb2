/*
 * Looks up localized strings by key. The companion passes each lookup to a provider that can be
 * set, and returns the key itself when no provider is set, or, for quantity strings, when the
 * provider returns null.
 */
package com.zendemex.androidapp.platform.i18n

interface StringProvider {

    fun getString(key: String): String

    fun getString(key: String, vararg objects: Any): String

    fun getQuantityString(key: String, count: Int): String?

    fun getQuantityString(key: String, count: Int, vararg objects: Any): String?

    companion object Default : StringProvider {

        // Until setDefaultProvider runs, every lookup returns its key, and each later call
        // replaces the provider for all callers.
        private var provider: StringProvider? = null

        fun setDefaultProvider(stringProvider: StringProvider) {
            provider = stringProvider
        }

        override fun getString(key: String): String = provider?.getString(key) ?: key

        override fun getString(key: String, vararg objects: Any): String {
            return provider?.getString(key, *objects) ?: key
        }

        // Makes the nullable result non-null: if the provider returns null for "items", the caller
        // gets "items".
        override fun getQuantityString(key: String, count: Int): String {
            return provider?.getQuantityString(key, count) ?: key
        }

        override fun getQuantityString(key: String, count: Int, vararg objects: Any): String {
            return provider?.getQuantityString(key, count, *objects) ?: key
        }
    }
}
