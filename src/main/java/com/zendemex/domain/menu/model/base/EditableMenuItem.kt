package com.zendemex.domain.menu.model.base

/**
 * Menu item that can be edited. All menu items that are editable should implement this interface.
 */
interface EditableMenuItem
