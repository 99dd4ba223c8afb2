/*
 * Declares FoodItem, a sealed interface with no members of its own.
 */
package com.zendemex.domain.menu.model

sealed interface FoodItem
