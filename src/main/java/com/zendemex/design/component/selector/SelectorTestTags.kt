package com.zendemex.design.component.selector

/**
 * Used mostly for testing purposes the idea is that when the UI is built by JUnit, the tests can check that the UI is built as it should.
 */
data class SelectorTestTags(
    val root: String = "TAG_SELECTOR_COMPONENT",
    private val item: String = "TAG_SELECTOR_ITEM_",
    private val label: String = "TAG_SELECTOR_ITEM_LABEL_"
) {

    /**
     * Retrieves the tag used for each item in the List.
     *
     * @param index of the item we want to display.
     * @return String to be used for testing purposes.
     */
    fun getSelectorItemTag(index: Int) = "$item$index"

    /**
     * Retrieves the tag used for each item-label in the List.
     *
     * @param index of the item we want to display.
     * @return String to be used for testing purposes.
     */
    fun getSelectorItemLabelTag(index: Int) = "$label$index"

    /**
     * The empty companion exists so extensions can hang off the type; since item and label are
     * concatenated with the index unseparated, custom prefixes need a trailing separator,
     * otherwise index 1 and 11 may collide with prefixes.
     */
    companion object
}
