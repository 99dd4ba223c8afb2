package com.apollographql.apollo3.rx3

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import kotlinx.coroutines.rx3.asFlowable

/**
 * Maps this [ApolloCall] to an Rx [Single].
 */
fun <D : Operation.Data> ApolloCall<D>.rxSingle(scheduler: Scheduler): Single<ApolloResponse<D>> =
    rxFlowable(scheduler).firstOrError()

/**
 * Maps this [ApolloCall] to an Rx [Flowable].
 */
fun <D : Operation.Data> ApolloCall<D>.rxFlowable(scheduler: Scheduler): Flowable<ApolloResponse<D>> =
    toFlow().asFlowable(scheduler.asCoroutineDispatcher())
