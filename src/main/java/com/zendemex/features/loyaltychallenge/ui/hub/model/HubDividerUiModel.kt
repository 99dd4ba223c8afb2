/*
 * Stateless UiModel singleton: every divider shares this one instance.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

internal object HubDividerUiModel : UiModel
