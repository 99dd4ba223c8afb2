/*
 * Holds two shared interpolators as static fields, fast-out-slow-in for entering and
 * fast-out-linear-in for exiting, also reachable through getters on a singleton instance.
 */
package com.zendemex.androidapp.util;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class AnimationConstants {

	/**
	 * The private constructor is empty, so creating INSTANCE before the interpolator fields are
	 * set does no harm.
	 */
	public static final AnimationConstants INSTANCE = new AnimationConstants();

	private AnimationConstants() {
	}

	public static final Interpolator ANIMATE_ENTER_INTERPOLATOR = new FastOutSlowInInterpolator();

	public final Interpolator getANIMATE_ENTER_INTERPOLATOR() {
		return ANIMATE_ENTER_INTERPOLATOR;
	}

	public static final Interpolator ANIMATE_EXIT_INTERPOLATOR = new FastOutLinearInInterpolator();

	public final Interpolator getANIMATE_EXIT_INTERPOLATOR() {
		return ANIMATE_EXIT_INTERPOLATOR;
	}
}
