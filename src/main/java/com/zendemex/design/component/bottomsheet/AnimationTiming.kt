/*
 * Timing presets whose duration values rise in steps of 200: 400, 600, 800.
 */
package com.zendemex.design.component.bottomsheet

public enum class AnimationTiming(@Suppress("MemberVisibilityCanBePrivate") public val duration: Int) {
    SM(duration = 400),
    MD(duration = 600),
    LG(duration = 800),
}
