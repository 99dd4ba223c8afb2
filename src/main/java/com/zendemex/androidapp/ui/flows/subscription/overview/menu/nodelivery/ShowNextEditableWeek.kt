/*
 * One-shot event with no payload that asks for the next editable week; the Unit default allows a
 * bare constructor call, and the hash still changes with isConsumed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowNextEditableWeek(private val unit: Unit = Unit) : SingleEvent<Unit>(unit) {

    override fun equals(other: Any?) = super.equals(other)

    override fun hashCode(): Int = unit.hashCode() * 31 + isConsumed.hashCode()

    override fun toString(): String = "ShowNextEditableWeek(unit=$unit)"
}
