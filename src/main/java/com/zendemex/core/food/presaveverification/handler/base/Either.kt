package com.zendemex.core.food.presaveverification.handler.base

import com.zendemex.core.food.presaveverification.PreSaveResult

/**
 * A handler's answer: finish the chain with a result, or continue with the next handler.
 */
sealed class Either {
    data class Finish(val result: PreSaveResult) : Either()
    data object Continue : Either()
}
