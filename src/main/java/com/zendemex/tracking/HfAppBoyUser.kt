package com.zendemex.tracking

import android.content.Context
import com.appboy.Appboy
import java.util.UUID

object HfAppBoyUser {

    /**
     * Returns the Braze user id of the current user, or a random UUID when no user id is set.
     */
    @JvmStatic
    fun getId(context: Context): String {
        val userId = Appboy.getInstance(context)?.currentUser?.userId

        return if (!userId.isNullOrEmpty()) {
            userId
        } else {
            // A new UUID is generated on every call, so two calls without a user id return
            // different values.
            UUID.randomUUID().toString()
        }
    }
}
