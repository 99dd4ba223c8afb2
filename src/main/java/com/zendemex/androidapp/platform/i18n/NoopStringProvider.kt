/*
 * Implements StringProvider by returning the lookup key unchanged from every method, ignoring
 * quantities and format arguments.
 */
package com.zendemex.androidapp.platform.i18n

object NoopStringProvider : StringProvider {
    override fun getString(key: String): String = key

    override fun getString(key: String, vararg objects: Any): String =
        key

    override fun getQuantityString(key: String, quantity: Int): String = key

    override fun getQuantityString(key: String, quantity: Int, vararg objects: Any): String =
        key
}
