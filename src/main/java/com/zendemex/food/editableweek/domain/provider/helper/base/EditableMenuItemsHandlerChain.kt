package com.zendemex.food.editableweek.domain.provider.helper.base

import com.zendemex.domain.menu.model.base.EditableMenuItem

/**
 * Handler order sets run order: each handler sees the list after every earlier one has changed it.
 * setNext overwrites any earlier link, so sharing one handler between chains relinks it.
 */
internal class EditableMenuItemsHandlerChain<T>(vararg handlers: EditableMenuItemsHandler<T>) {
    private val root: EditableMenuItemsHandler<T>
    init {
        // Links each handler to the one after it; the last one gets no successor.
        handlers.forEachIndexed { index, handler -> handler.setNext(handlers.getOrNull(index + 1)) }
        // Throws if no handlers are passed, because the chain needs a first handler to start from.
        root = handlers[0]
    }
    fun handle(editableMenuItemList: List<EditableMenuItem>, params: T): List<EditableMenuItem> {
        return root.handle(editableMenuItemList, params)
    }
}
