package com.zendemex.libs.optimizely

import timber.log.Timber

/**
 * Used to provide attributes when activating experiments and tracking user events
 */
interface AttributesProvider {
    /**
     * @return [Attributes] of the customer
     */
    fun readCustomerAttributes(): Attributes

    /**
     * @return [Attributes] holding the customer's public attributes
     */
    fun readPublicCustomerAttributes(): Attributes

    /**
     * Class to represent experiments attributes used by providers to have access to User attributes
     * @param allAttributes a Map<String, Any> with the attributes to initialize the object
     */
    @SuppressWarnings("UndocumentedPublicClass")
    class Attributes(val allAttributes: Map<String, Any>) {

        /**
         * Returns an empty string, not null, when user_id is absent.
         */
        val userId: String
            get() {
                return getStringValue("user_id")
            }

        val publicId: String
            get() {
                return getStringValue("public_id")
            }

        /**
         * A missing key logs an error and yields an empty string; a present value that is not a
         * String throws ClassCastException, and a stored null does too.
         */
        private fun getStringValue(key: String): String {
            return if (allAttributes.containsKey(key)) {
                allAttributes[key] as String
            } else {
                Timber.e("Required attribute $key is not found")
                ""
            }
        }

        /**
         * Two Attributes are equal exactly when their maps are equal, and hashCode uses the same
         * map so both stay consistent in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Attributes) return false

            if (allAttributes != other.allAttributes) return false

            return true
        }

        override fun hashCode(): Int {
            return allAttributes.hashCode()
        }

        override fun toString(): String {
            return "Attributes(allAttributes=$allAttributes)"
        }
    }
}
