/*
 * Looks up localised strings by key, in plain and quantity variants, optionally with format
 * arguments. The companion lets callers use the interface name itself as a provider that forwards
 * to whichever provider was registered last, and returns the key unchanged when none is set.
 */
package com.zendemex.localisation

interface StringProvider {

    fun getString(key: String): String

    fun getString(key: String, vararg args: Any): String

    fun getQuantityString(key: String, count: Int): String

    fun getQuantityString(key: String, count: Int, vararg objects: Any): String

    companion object Default : StringProvider {

        private var provider: StringProvider? = null

        fun setDefaultProvider(stringProvider: StringProvider) {
            provider = stringProvider
        }

        override fun getString(key: String): String {
            // Example: before setDefaultProvider is called, getString("title") returns "title".
            return provider?.getString(key) ?: key
        }

        override fun getString(key: String, vararg args: Any): String {
            return provider?.getString(key, *args) ?: key
        }

        override fun getQuantityString(key: String, count: Int): String {
            return provider?.getQuantityString(key, count) ?: key
        }

        override fun getQuantityString(key: String, count: Int, vararg objects: Any): String {
            return provider?.getQuantityString(key, count, *objects) ?: key
        }
    }
}
