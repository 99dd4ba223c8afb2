// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

import com.salesforce.marketingcloud.sfmcsdk.ModuleIdentity

class Identity internal constructor(private val moduleIdentity: ModuleIdentity) {
    private val attributes = mutableMapOf<String, String>()

    fun setProfileId(profileId: String) {
        moduleIdentity.profileId = profileId
    }

    fun setProfileAttribute(key: String, value: String) {
        attributes[key] = value
    }

    fun clearProfileAttributes(keys: List<String>) {
        keys.forEach { attributes.remove(it) }
    }
}
