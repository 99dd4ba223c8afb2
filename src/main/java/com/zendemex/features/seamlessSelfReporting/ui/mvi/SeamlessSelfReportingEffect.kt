/*
 * Declares an empty sealed marker type for this screen's effects.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi

sealed interface SeamlessSelfReportingEffect
