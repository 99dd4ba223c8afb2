/*
 * A Throwable singleton with no message or cause, so every use shares one instance.
 */
package com.zendemex.domain.menu.model

object MenuNotFoundError : Throwable()
