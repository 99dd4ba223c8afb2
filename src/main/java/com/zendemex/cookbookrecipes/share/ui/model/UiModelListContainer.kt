package com.zendemex.cookbookrecipes.share.ui.model

/**
 * Marker interface with no members, so any type can declare itself a container of UI models.
 */
interface UiModelListContainer
