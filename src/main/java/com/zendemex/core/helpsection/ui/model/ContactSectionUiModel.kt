package com.zendemex.core.helpsection.ui.model

/**
 * The contact line of the help section; contactLink is the clickable part of the description.
 */
data class ContactSectionUiModel(
    val title: String,
    val description: String,
    val contactLink: String
)
