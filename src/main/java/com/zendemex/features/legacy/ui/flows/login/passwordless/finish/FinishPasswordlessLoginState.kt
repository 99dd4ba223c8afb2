/*
 * State for the finish step; it holds no fields.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import com.zendemex.base.presentation.mvi.State

class FinishPasswordlessLoginState : State
