/*
 * Lists the border stroke styles: a continuous line or a dashed one.
 */
package com.zendemex.design.component.calendaricon

public enum class StrokeType {
    SOLID,
    DASH
}
