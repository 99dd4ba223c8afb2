/*
 * Backs StringProvider with Sydalio, passing on the key, the count and the format arguments
 * unchanged.
 */
package com.zendemex.androidapp.platform.i18n

import com.sydalio.android.Sydalio

class SydalioStringProvider : StringProvider {

    override fun getString(key: String): String = Sydalio.getString(key, "")

    /**
     * The spread operator passes the arguments one by one, not as a single array.
     */
    override fun getString(key: String, vararg objects: Any): String = Sydalio.getString(key, "", *objects)

    override fun getQuantityString(key: String, count: Int): String = Sydalio.getQuantityString(key, "", count)

    override fun getQuantityString(key: String, count: Int, vararg objects: Any): String = Sydalio.getQuantityString(key, "", count, *objects)
}
