/*
 * Performance trace flow for saving a menu selection, with no extra attributes.
 */
package com.zendemex.performance.flow

class SaveMenuSelectionTraceFlow : TraceFlow("save_menu_selection") {

    companion object
}
