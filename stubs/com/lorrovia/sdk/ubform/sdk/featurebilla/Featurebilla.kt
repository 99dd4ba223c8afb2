// Stand-in for missing pieces of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt: the feature-flag service, store and manager, with the collaborators the module hands
// them; the manager keeps the device's user id it was built for.
package com.lorrovia.sdk.ubform.sdk.featurebilla

import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient

class FeaturebillaService(val httpClient: LorroviaHttpClient, val requestBuilder: RequestBuilderInterface)

class FeaturebillaStore(val service: FeaturebillaService)

interface FeaturebillaManager

class FeaturebillaManagerImpl(val store: FeaturebillaStore, val userId: String) : FeaturebillaManager {
    /**
     * LorroviaDI.kt's `context.getUserId()` resolves to the platform's own Context.getUserId() (the
     * Android user number) on this class path, ahead of its private ANDROID_ID extension; that number
     * is kept as the id.
     */
    constructor(store: FeaturebillaStore, userId: Int) : this(store, userId.toString())
}
