/*
 * Lists three badge placement options; the enum carries no data or behavior.
 */
package com.zendemex.design.component.badge

public enum class BadgePlacement {
    Inside, Center, Outside
}
