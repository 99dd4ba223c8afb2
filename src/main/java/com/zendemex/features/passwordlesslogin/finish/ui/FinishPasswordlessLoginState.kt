/*
 * Empty state type; it declares no properties to change.
 */
package com.zendemex.features.passwordlesslogin.finish.ui

import com.zendemex.base.presentation.mvi.State

class FinishPasswordlessLoginState : State
