/*
 * Implements all six delivery-action interfaces in one object and forwards each call, arguments
 * unchanged, to the handler for that action. Callers can depend on one narrow interface while a
 * single instance serves them all. No work is done here: the returned Completable or Single is the
 * one the handler builds, so when the work starts and on which thread it runs depend on that
 * handler's stream and on the caller's subscription.
 */
package com.zendemex.delivery.actions

import com.zendemex.delivery.actions.api.data.BulkRescheduleDeliveryAction
import com.zendemex.delivery.actions.api.data.DonateDeliveryAction
import com.zendemex.delivery.actions.api.data.RescheduleDeliveryAction
import com.zendemex.delivery.actions.api.data.ResizeDeliveryAction
import com.zendemex.delivery.actions.api.data.SkipDeliveryAction
import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.delivery.actions.api.data.model.RescheduleResult
import com.zendemex.delivery.actions.handlers.BulkRescheduleActionHandler
import com.zendemex.delivery.actions.handlers.DonateActionHandler
import com.zendemex.delivery.actions.handlers.RescheduleActionHandler
import com.zendemex.delivery.actions.handlers.ResizeActionHandler
import com.zendemex.delivery.actions.handlers.SkipActionHandler
import com.zendemex.delivery.actions.handlers.UnskipActionHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Each handler is used by exactly one override, so swapping or decorating one action means
 * replacing only its constructor argument.
 */
class DefaultDeliveryActionsProcessor(
    private val skipActionHandler: SkipActionHandler,
    private val unskipActionHandler: UnskipActionHandler,
    private val donateActionHandler: DonateActionHandler,
    private val rescheduleActionHandler: RescheduleActionHandler,
    private val bulkRescheduleActionHandler: BulkRescheduleActionHandler,
    private val resizeActionHandler: ResizeActionHandler
) : SkipDeliveryAction,
    ResizeDeliveryAction,
    UnskipDeliveryAction,
    DonateDeliveryAction,
    RescheduleDeliveryAction,
    BulkRescheduleDeliveryAction {

    override fun skip(weekId: String): Completable =
        skipActionHandler.execute(weekId)

    override fun unskip(weekId: String): Completable =
        unskipActionHandler.execute(weekId)

    override fun donate(weekId: String): Completable =
        donateActionHandler.execute(weekId)

    /**
     * The emitted String, and any error for an unchanged size, come straight from the resize
     * handler.
     */
    override fun resize(weekId: String, numberOfPeople: Int, numberOfMeals: Int): Single<String> =
        resizeActionHandler.execute(weekId, numberOfPeople, numberOfMeals)

    override fun reschedule(weekId: String, deliveryOptionHandle: String): Single<RescheduleResult> =
        rescheduleActionHandler.execute(weekId, deliveryOptionHandle)

    /**
     * Takes the same arguments as reschedule; only the handler differs, so callers choose the bulk
     * path by which interface they call.
     */
    override fun bulkReschedule(weekId: String, deliveryOptionHandle: String): Single<RescheduleResult> =
        bulkRescheduleActionHandler.execute(weekId, deliveryOptionHandle)
}
