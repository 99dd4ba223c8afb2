/*
 * Pairs an animation type with a timing preset for the bottom sheet view.
 */
package com.zendemex.design.component.bottomsheet

public data class AnimationConfiguration(val type: AnimationType, val timing: AnimationTiming)
