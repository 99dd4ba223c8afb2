/*
 * Error for a failed remote experiment load; toString names the experiment class and custom
 * attributes, and the cause is chained through RuntimeException.
 */
package com.zendemex.experimentation

import kotlin.reflect.KClass

open class RemoteLoadExperimentException(
    private val experimentClass: KClass<out Experiment<*>>,
    private val customAttributes: Map<String, Any> = emptyMap(),
    override val cause: Throwable? = null
) : RuntimeException(cause) {
    override fun toString(): String {
        return """
            ${RemoteLoadExperimentException::class.simpleName}: class [${experimentClass.qualifiedName}], customAttributes $customAttributes.
        """.trimIndent()
    }
}
