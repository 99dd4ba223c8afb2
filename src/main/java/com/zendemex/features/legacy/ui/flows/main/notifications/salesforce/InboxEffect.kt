/*
 * Sealed base type for one-off inbox effects, declared without members.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.base.presentation.mvi.Effect

sealed class InboxEffect : Effect
