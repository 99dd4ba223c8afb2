package com.zendemex.i18n

/**
 * Stub to get strings from Language Service
 */
interface StringProvider {

    /**
     * Return localized string
     */
    fun getString(key: String): String

    /**
     * Return localized string formatted with [objects]
     */
    fun getString(key: String, vararg objects: Any): String

    /**
     * Return plural localized string
     */
    fun getQuantityString(key: String, quantity: Int): String

    /**
     * Return plural localized string formatted with [objects]
     */
    fun getQuantityString(key: String, quantity: Int, vararg objects: Any): String

    /**
     * Clean string provider cache
     */
    fun cleanCache()

    /**
     * Default implementation for String provider
     */
    companion object Default : StringProvider {

        // Null until setDefaultProvider is called; every call made before then falls back to
        // returning the key itself.
        private var provider: StringProvider? = null

        /**
         * Set custom string provider implementation
         */
        fun setDefaultProvider(stringProvider: StringProvider) {
            this.provider = stringProvider
        }

        // With no provider set, the key is returned unchanged, so a missing setup shows raw keys
        // rather than failing.
        override fun getString(key: String) = provider?.getString(key) ?: key

        // Spread operator passes the arguments on as varargs; without it the whole array would
        // arrive as one argument.
        override fun getString(key: String, vararg objects: Any) =
                provider?.getString(key, *objects) ?: key

        override fun getQuantityString(key: String, quantity: Int) =
                provider?.getQuantityString(key, quantity) ?: key

        override fun getQuantityString(key: String, quantity: Int, vararg objects: Any) =
                provider?.getQuantityString(key, quantity, *objects) ?: key

        override fun cleanCache() {
            // With no provider set there is no cache, so this does nothing.
            provider?.cleanCache()
        }
    }
}
