/*
 * Chooses whether the bottom sheet view animates with a crossfade or not at all.
 */
package com.zendemex.design.component.bottomsheet

public enum class AnimationType {
    NO_ANIMATION,
    CROSSFADE,
}
