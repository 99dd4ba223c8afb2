/*
 * Groups the freebies and helloshare toggles, each nullable and null by default, so either may be
 * missing.
 */
package com.zendemex.data.configuration.model.feature

import com.zendemex.data.configuration.model.feature.freefood.FreebiesToggle
import com.zendemex.data.configuration.model.feature.freefood.HelloShareToggle

data class FreeFoodTogglesContainer(
    val freebies: FreebiesToggle? = null,
    val helloshare: HelloShareToggle? = null
)
