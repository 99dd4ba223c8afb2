/*
 * Declares a marker type with no members, so any class may implement it.
 */
package com.zendemex.food.stickypill.api.domain.model

interface MenuStickyPillInfo
