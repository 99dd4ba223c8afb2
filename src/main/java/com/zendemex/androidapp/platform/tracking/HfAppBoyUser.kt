/*
 * Gives the Appboy current user's id, or a new random UUID on every call when there is none or it
 * is empty.
 */
package com.zendemex.androidapp.platform.tracking

import android.content.Context
import com.appboy.Appboy
import java.util.UUID

object HfAppBoyUser {
    @JvmStatic
    fun getId(context: Context): String =
            Appboy.getInstance(context)?.currentUser?.userId?.takeIf(String::isNotEmpty)
                    ?: UUID.randomUUID().toString()
}
