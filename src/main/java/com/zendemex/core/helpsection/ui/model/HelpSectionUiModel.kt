package com.zendemex.core.helpsection.ui.model

import com.zendemex.base.presentation.model.UiModel

/**
 * The help section of a screen: its FAQ list and the contact line under it.
 */
data class HelpSectionUiModel(
    val faqSection: FaqSectionUiModel,
    val contactSection: ContactSectionUiModel
) : UiModel
