/*
 * One link in a chain that transforms a list of editable menu items. Each link may rewrite the
 * list, then hands the result to its successor, so the links run in the order they were joined.
 */
package com.zendemex.food.editableweek.domain.provider.helper.base

import com.zendemex.domain.menu.model.base.EditableMenuItem

abstract class EditableMenuItemsHandler<Params> {
    private var next: EditableMenuItemsHandler<Params>? = null
    fun setNext(next: EditableMenuItemsHandler<Params>?) {
        this.next = next
    }

    /**
     * The successor is called even when shouldHandle is false, so a link that skips its work never
     * stops the chain.
     */
    fun handle(editableMenuItemList: List<EditableMenuItem>, params: Params): List<EditableMenuItem> {
        var menuItems = when {
            shouldHandle(params) -> doHandle(editableMenuItemList, params)
            else -> editableMenuItemList
        }

        next?.let {
            menuItems = it.handle(menuItems, params)
        }
        return menuItems
    }

    protected abstract fun doHandle(editableMenuItemList: List<EditableMenuItem>, params: Params): List<EditableMenuItem>
    protected abstract fun shouldHandle(params: Params): Boolean
}
