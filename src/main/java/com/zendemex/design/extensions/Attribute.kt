/*
 * Maps readable view-state names to Android's state attribute ids, so selector builders can name
 * states by enum constant instead of raw attribute integers.
 */
package com.zendemex.design.extensions

/**
 * value is the positive attribute id; State negates it to express that a state must be absent.
 */
enum class Attribute(internal val value: Int) {
    ACTIVATED(android.R.attr.state_activated),
    ACTIVE(android.R.attr.state_active),
    CHECKABLE(android.R.attr.state_checkable),
    CHECKED(android.R.attr.state_checked),
    ENABLED(android.R.attr.state_enabled),
    FIRST(android.R.attr.state_first),
    FOCUSED(android.R.attr.state_focused),
    LAST(android.R.attr.state_last),
    MIDDLE(android.R.attr.state_middle),
    PRESSED(android.R.attr.state_pressed),
    SELECTED(android.R.attr.state_selected),
    SINGLE(android.R.attr.state_single),
    WINDOW_FOCUSED(android.R.attr.state_window_focused)
}
