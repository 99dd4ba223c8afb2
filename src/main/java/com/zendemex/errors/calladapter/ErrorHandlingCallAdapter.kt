package com.zendemex.errors.calladapter

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException

/**
 * Custom RxJava3 call adapter just for wrapping network errors to have the consistent errors for all
 * services call on the application level.
 *
 * @param wrappedAdapter The wrapped Retrofit call adapter.
 */
class ErrorHandlingCallAdapter<R>(
    private val wrappedAdapter: CallAdapter<R, *>
) : CallAdapter<R, Any> {

    /**
     * Maps response result to either data or [ServerException] or [NetworkException].
     *
     * @param call Retrofit wrapper for request and response.
     *
     * @return Return data or error.
     */
    override fun adapt(call: Call<R>): Any = when (val result = wrappedAdapter.adapt(call)) {
        is Observable<*> -> processObservableError(result)
        is Single<*> -> processSingleError(result)
        is Completable -> processCompletableError(result)
        is Maybe<*> -> processMaybeError(result)
        is Flowable<*> -> processFlowableError(result)
        else -> result
    }!!

    /**
     * Handles Single result with error.
     *
     * @param result Single stream.
     *
     * @return Return data or error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processSingleError(result: Single<*>) =
        (result as Single<Any>).onErrorResumeNext { throwable ->
            Single.error<Any>(parsedError(throwable))
        }

    /**
     * Handles Completable result with error.
     *
     * @param result Completable stream.
     *
     * @return Return data or error.
     */
    private fun processCompletableError(result: Completable) =
        result.onErrorResumeNext { throwable ->
            Completable.error(parsedError(throwable))
        }

    /**
     * Handles Maybe result with error.
     *
     * @param result Maybe stream.
     *
     * @return Return data or error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processMaybeError(result: Maybe<*>) =
        (result as Maybe<Any>).onErrorResumeNext { throwable: Throwable ->
            Maybe.error<Any>(parsedError(throwable))
        }

    /**
     * Handles Observable result with error.
     *
     * @param result Observable stream.
     *
     * @return Return data or error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processObservableError(result: Observable<*>) =
        (result as Observable<Any>).onErrorResumeNext { throwable: Throwable ->
            Observable.error<Any>(parsedError(throwable))
        }

    /**
     * Handles Flowable result with error.
     *
     * @param result Flowable stream.
     *
     * @return Return data or error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processFlowableError(result: Flowable<*>) =
        (result as Flowable<Any>).onErrorResumeNext { throwable: Throwable ->
            Flowable.error<Any>(parsedError(throwable))
        }

    /**
     * Wraps the error into the [ServerException] or [NetworkException].
     *
     * @param throwable Stream error.
     *
     * @return Return [ServerException] or [NetworkException].
     */
    private fun parsedError(throwable: Throwable): Throwable {
        // The network check runs first. Every IOException becomes NetworkException, not only the
        // listed subclasses. HttpException is not an IOException, so HTTP error statuses always
        // reach the second branch. Any other error, including ones thrown by converters or by the
        // caller's own operators, passes through unchanged.
        return when {
            // UnknownHostException, ConnectException and SocketTimeoutException are all
            // IOException subclasses. TimeoutException is the only listed type outside
            // IOException. It comes from java.util.concurrent, for example from an Rx timeout
            // operator, not from the socket.
            isInternetError(throwable) -> NetworkException(throwable)
            // string() reads the whole error body into memory and closes it, so it can be read
            // only once. A missing response or body leaves errorBody null, and the message then
            // has no body part.
            throwable is HttpException -> ServerException(
                code = throwable.code(),
                errorMessage = throwable.message(),
                errorBody = throwable.response()?.errorBody()?.string()
            )
            else -> throwable
        }
    }

    /**
     * Checks whether a [throwable] input parameter is a connectivity error, e.g. [IOException]
     * subclasses, [ConnectException], [UnknownHostException] and [SocketTimeoutException], etc.
     *
     * @param throwable The instance of a [Throwable]
     *
     * @return true when the error is a connectivity error, otherwise false
     */
    private fun isInternetError(throwable: Throwable) =
        throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException
                ||
                throwable is TimeoutException || throwable is IOException

    /**
     * Returns the value type that this adapter uses when converting the HTTP response body to a Java
     * object. For example, the response type for {@code Call<Repo>} is {@code Repo}. This type is
     * used to prepare the {@code call} passed to {@code #adapt}.
     */
    override fun responseType() = wrappedAdapter.responseType()
}
