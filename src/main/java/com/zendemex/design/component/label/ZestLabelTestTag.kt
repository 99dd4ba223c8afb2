/*
 * Default tag strings that tests use to find the label's surface and text.
 */
package com.zendemex.design.component.label

data class ZestLabelTestTag(
    val rootTag: String = "TAG_LABEL_COMPONENT",
    val textTag: String = "TAG_TEXT_LABEL_COMPONENT"
)
