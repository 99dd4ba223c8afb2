package com.zendemex.features.passwordlesslogin.finish.ui

import com.zendemex.support.mvi.State

/**
 * Holds no fields, so the screen keeps nothing to restore or compare.
 */
class FinishPasswordlessLoginState : State
