package com.zendemex.design.component.tag

/**
 * ZestTag types from the Zest Design System.
 * The default types from Zest DS are: Static Tag and Selectable Tag.
 */
sealed interface TagType {
    /**
     * A static tag carries no colors of its own, while a selectable tag must be given its
     * TagColor.
     */
    object StaticTag : TagType

    data class SelectableTag(
        val tagColor: TagColor,
    ) : TagType
}
