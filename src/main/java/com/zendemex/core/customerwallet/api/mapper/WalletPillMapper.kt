package com.zendemex.core.customerwallet.api.mapper

import com.zendemex.base.presentation.model.UiModel

interface WalletPillMapper<I> {

    fun toUiModel(input: I): UiModel
}
