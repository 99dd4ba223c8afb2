/*
 * Singleton exception that signals a delivery has no cutoff date.
 */
package com.zendemex.core.deliverystatusinfo.domain.exceptions

object CutoffDateMissingException : Exception("Cutoff date is missing")
