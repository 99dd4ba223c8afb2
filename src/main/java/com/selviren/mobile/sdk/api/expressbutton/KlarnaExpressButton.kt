/*
 * Implements an Express Button view as a KlarnaComponent. Environment, region, theme, resource
 * endpoint, return URL and event handler are kept in backing fields, and each assignment is passed
 * to a logSet helper with null as the second argument. The logging level is read and written
 * through the shared Logger, not stored on the view. Label, shape and button theme always read as
 * fixed values. The save and restore methods write values to a Bundle under fixed keys and read
 * them back through the same setters, so a restore also runs the setter logging.
 */
package com.selviren.mobile.sdk.api.expressbutton

import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.component.logSetEnvironment
import com.selviren.mobile.sdk.api.component.logSetEventHandler
import com.selviren.mobile.sdk.api.component.logSetRegion
import com.selviren.mobile.sdk.api.component.logSetResourceEndpoint
import com.selviren.mobile.sdk.api.component.logSetReturnURL
import com.selviren.mobile.sdk.api.component.logSetTheme
import com.selviren.mobile.sdk.core.expressbutton.ExpressButtonController
import com.selviren.mobile.sdk.core.log.ConsoleLoggerModifier
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.log.logError

/**
 * The view that represents a Klarna Express Button.
 */
open class KlarnaExpressButton protected constructor() : LinearLayout(null), KlarnaComponent {

    /** @suppress */
    override val products: Set<KlarnaProduct>? = null

    /** @exclude */
    var clientId: String?
        get() = null
        set(value) {
            // A non-null value only triggers refreshConfiguration and is not stored, so the getter
            // still returns null; assigning null does nothing.
            value?.run { refreshConfiguration() }
        }

    /** @exclude */
    override var environment: KlarnaEnvironment? = null
        set(value) {
            field = value
            // The field is assigned before the log call; region, theme, resource endpoint and
            // event handler follow the same order.
            logSetEnvironment(value, null)
        }

    /** @exclude */
    override var region: KlarnaRegion? = null
        set(value) {
            field = value
            logSetRegion(value, null)
        }

    /** @exclude */
    var locale: String?
        get() = null
        set(value) {
            value?.run { refreshConfiguration() }
        }

    /** @exclude */
    override var theme: KlarnaTheme? = null
        set(value) {
            field = value
            logSetTheme(value, null)
        }

    /** @exclude */
    override var resourceEndpoint: KlarnaResourceEndpoint? = null
        set(value) {
            field = value
            logSetResourceEndpoint(value, null)
        }

    /** @exclude */
    fun setLoggingLevel(value: KlarnaLoggingLevel) {
        // Sets the level on the shared Logger with the MERCHANT modifier, so it reaches every
        // reader of Logger; loggingLevel below reads it back from Logger rather than from this
        // view.
        Logger.setLoggingLevel(loggingLevel = value, modifier = ConsoleLoggerModifier.MERCHANT)
    }

    /** @exclude */
    override var returnURL: String? = null
        set(value) {
            // Unlike the other setters, this logs before assigning, so if the log call throws,
            // returnURL keeps its old value.
            logSetReturnURL(value, null)
            field = value
        }

    /** @exclude */
    override var eventHandler: KlarnaEventHandler? = null
        set(value) {
            field = value
            logSetEventHandler(value, null)
        }

    /** @exclude */
    override val loggingLevel: KlarnaLoggingLevel
        get() = Logger.getLoggingLevel()

    /**
     * Controller of the Klarna Express Button.
     */
    internal var controller: ExpressButtonController?
        get() = null
        set(value) {}

    /**
     * The label that is displayed in the button, in this instance KlarnaButtonLabel.KLARNA_PRODUCT.
     * Setting it has no effect.
     */
    var buttonLabel: KlarnaButtonLabel
        get() = KlarnaButtonLabel.KLARNA_PRODUCT
        set(value) {}

    /**
     * The shape of the button, in this instance KlarnaButtonShape.ROUNDED_RECT.
     * Setting it has no effect.
     */
    var buttonShape: KlarnaButtonShape
        get() = KlarnaButtonShape.ROUNDED_RECT
        set(value) {}

    /**
     * The button theme color, in this instance KlarnaButtonTheme.KLARNA.
     * Setting it has no effect.
     */
    var buttonTheme: KlarnaButtonTheme
        get() = KlarnaButtonTheme.KLARNA
        set(value) {}

    /**
     * Saves internal Express Button state for various Android Lifecycle events.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The superclass state is nested under its own key so that onRestoreInstanceState can pass
        // it back to super after restoring this view's own values.
        bundle.putParcelable("KEY_KEB_SUPER_STATE", super.onSaveInstanceState())
        bundle.putString("KEY_KEB_CLIENT_ID", clientId)
        bundle.putString("KEY_KEB_LOCALE", locale)
        // layoutParams must be non-null here; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are stored
        // as the plain negative ints and restored unchanged.
        bundle.putInt("KEY_KEB_WIDTH", layoutParams.width)
        bundle.putInt("KEY_KEB_HEIGHT", layoutParams.height)
        bundle.putInt("KEY_KEB_VISIBILITY", visibility)
        bundle.putBoolean("KEY_KEB_ENABLED", isEnabled)
        bundle.putSerializable("KEY_KEB_BUTTON_THEME", buttonTheme)
        bundle.putSerializable("KEY_KEB_BUTTON_SHAPE", buttonShape)
        bundle.putSerializable("KEY_KEB_BUTTON_LABEL", buttonLabel)
        // A null region, environment, theme or endpoint is written as null and is skipped on
        // restore, because the as? cast yields null and ?.run does not run.
        bundle.putSerializable("KEY_KEB_REGION", region)
        bundle.putSerializable("KEY_KEB_ENVIRONMENT", environment)
        bundle.putSerializable("KEY_KEB_THEME", theme)
        bundle.putSerializable("KEY_KEB_RESOURCE_ENDPOINT", resourceEndpoint)
        bundle.putString("KEY_KEB_RETURN_URL", returnURL)
        return bundle
    }

    /**
     * Restores internal Express Button state for various Android Lifecycle events.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle is unpacked here; any other state, including null, goes straight to the
        // superclass.
        if (state is Bundle) {
            try {
                // A missing string key yields null and is skipped, so clientId, locale and
                // returnURL keep their current values; a present value runs the setter.
                state.getString("KEY_KEB_CLIENT_ID")?.run { clientId = this }
                state.getString("KEY_KEB_LOCALE")?.run { locale = this }
                // getInt and getBoolean return 0 and false for missing keys, so a Bundle without
                // them gives width and height 0, visibility 0 (VISIBLE) and a disabled view.
                layoutParams.width = state.getInt("KEY_KEB_WIDTH")
                layoutParams.height = state.getInt("KEY_KEB_HEIGHT")
                visibility = state.getInt("KEY_KEB_VISIBILITY")
                isEnabled = state.getBoolean("KEY_KEB_ENABLED")
                state.getString("KEY_KEB_RETURN_URL")?.run { returnURL = this }
                (state.getSerializable("KEY_KEB_BUTTON_SHAPE") as? KlarnaButtonShape)?.run { buttonShape = this }
                (state.getSerializable("KEY_KEB_BUTTON_LABEL") as? KlarnaButtonLabel)?.run { buttonLabel = this }
                (state.getSerializable("KEY_KEB_BUTTON_THEME") as? KlarnaButtonTheme)?.run { buttonTheme = this }
                (state.getSerializable("KEY_KEB_REGION") as? KlarnaRegion)?.run { region = this }
                (state.getSerializable("KEY_KEB_ENVIRONMENT") as? KlarnaEnvironment)?.run { environment = this }
                (state.getSerializable("KEY_KEB_THEME") as? KlarnaTheme)?.run { theme = this }
                (state.getSerializable("KEY_KEB_RESOURCE_ENDPOINT") as? KlarnaResourceEndpoint)?.run { resourceEndpoint = this }
                (state.getParcelable<Parcelable>("KEY_KEB_SUPER_STATE"))?.run {
                    // Superclass state is restored last, after every value of this view, and is
                    // skipped when the key is absent.
                    super.onRestoreInstanceState(this)
                }
            } catch (error: Throwable) {
                // Any throwable stops restoring at the failing step; values assigned before it
                // stay in place, and only the message is logged.
                logError("Failed to restore saved instance state values in Klarna Express Button. Error: ${error.message}")
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Refreshes the configuration of the button.
     */
    private fun refreshConfiguration() {
        // no op
    }

    /** @exclude */
    companion object
}
