/*
 * Holds one delivery frequency value with the text shown for it.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import com.zendemex.base.presentation.model.UiModel

class DeliveryFrequencyUiModel(val frequency: Int, val description: String) : UiModel
