package com.zendemex.features.customerwallet.api

import com.zendemex.base.presentation.model.UiModel

interface WalletPillMapper<I> {
    fun toUiModel(input: I): UiModel
}
