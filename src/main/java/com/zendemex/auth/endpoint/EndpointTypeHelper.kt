/*
 * Reports whether the build flavor equals "production", ignoring letter case.
 */
package com.zendemex.auth.endpoint

class EndpointTypeHelper(private val flavor: String) {
    companion object

    val isProductionBuild get() = "production".equals(flavor, true)
}
