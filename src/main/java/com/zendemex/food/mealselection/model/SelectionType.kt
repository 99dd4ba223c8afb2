/*
 * Direction of a quantity change: either an increase or a decrease.
 */
package com.zendemex.food.mealselection.model

enum class SelectionType {
    INCREASE,
    DECREASE;
}
