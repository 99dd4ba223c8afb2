/*
 * Event for a menu week; the week argument isn't kept as a property.
 */
package com.zendemex.androidapp.event

class NavigateToWeekMyMenuEvent (week: String)
