package com.zendemex.usercentrics.api

import android.content.Context

public fun interface UsercentricsClientInitializer {

    /**
     * Initializes the Usercentrics client using the provided [context].
     */
    fun initialize(context: Context)
}
