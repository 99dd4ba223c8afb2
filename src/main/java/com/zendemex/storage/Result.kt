package com.zendemex.storage

/**
 * The class represents the outcome of an operation.
 *
 * An instance of Result will always be of Success<T> or Error<T>
 *
 * @param A - the type of the successful outcome.
 * @param B - the type of the expected error.
 */
sealed class Result<out A, out B> {

    /**
     * The Success class represents the outcome of an operation that has completed successfully.
     *
     * @param value - the value representing the successful outcome.
     */
    data class Success<out A>(val value: A) : Result<A, Nothing>()

    /**
     * The Error class represents the outcome of an operation that did not complete
     *  successfully. Instead, an expected error was produced.
     *
     * @param error - the error object representing the operation outcome.
     */
    data class Error<out B>(val error: B) : Result<Nothing, B>()

}
