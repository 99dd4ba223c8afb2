/*
 * Menu message items: either a collection's optional description text, or the single
 * EmptyCollection object.
 */
package com.zendemex.food.collections.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

sealed class CollectionsMessageInfo : EditableMenuItem {

    data class CollectionDescription(val collectionDescription: String?) : CollectionsMessageInfo()

    object EmptyCollection : CollectionsMessageInfo()
}
