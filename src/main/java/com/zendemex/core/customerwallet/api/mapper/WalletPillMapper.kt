package com.zendemex.core.customerwallet.api.mapper

import com.zendemex.support.presentation.model.UiModel

interface WalletPillMapper<I> {

    fun toUiModel(input: I): UiModel
}
