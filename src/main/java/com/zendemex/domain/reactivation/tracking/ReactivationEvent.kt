/*
 * Base tracking event with a name and action, plus a label and extra parameters that default to
 * empty.
 */
package com.zendemex.domain.reactivation.tracking

open class ReactivationEvent(
    val name: String,
    val action: String,
    val label: String = "",
    val extraFields: HashMap<String, String> = hashMapOf()
) {
    companion object
}
