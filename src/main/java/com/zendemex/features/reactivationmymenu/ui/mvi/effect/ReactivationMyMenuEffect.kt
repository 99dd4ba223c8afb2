/*
 * Declares the feature's effect type, which has no fields or subtypes.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.effect

import com.zendemex.base.presentation.mvi.Effect

class ReactivationMyMenuEffect : Effect
