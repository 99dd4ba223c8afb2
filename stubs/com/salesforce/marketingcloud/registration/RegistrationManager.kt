// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud.registration

import java.util.UUID

class RegistrationManager internal constructor() {
    val deviceId: String = UUID.randomUUID().toString()
    private var contactKey: String? = null
    private val attributes = mutableMapOf<String, String>()

    fun edit(): Editor = Editor()

    inner class Editor internal constructor() {
        private var newContactKey: String? = contactKey
        private val changes = mutableMapOf<String, String?>()

        fun setContactKey(key: String) = apply { newContactKey = key }
        fun setAttribute(key: String, value: String) = apply { changes[key] = value }
        fun clearAttributes(vararg keys: String) = apply { keys.forEach { changes[it] = null } }

        fun commit(): Boolean {
            contactKey = newContactKey
            changes.forEach { (k, v) -> if (v == null) attributes.remove(k) else attributes[k] = v }
            return true
        }
    }
}
