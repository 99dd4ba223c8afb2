/*
 * Sealed command type that SingleWeekReducer names as its command parameter.
 */
package com.zendemex.single.week.view.model

sealed class SingleWeekCommand
