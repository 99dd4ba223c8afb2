package com.zendemex.androidapp.view

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zendemex.androidapp.R

/**
 *
 * Custom edit text with validation
 *
 * @property[inputEditText] an instance of [TextInputEditText]. Editor which holds the input
 *  text.
 * @property[inputLayout] an instance of [TextInputLayout]. Layout used to display the input text
 *  error and provide support for hint messages.
 *
 * @constructor Creates an instance of the custom edit text with validation
 *
 * @param[context] needed for accessing edit text's resources.
 * @param[attrs] attribute set of the edit text's xml definition. Contains the type information.
 * @param[defStyle] of value 0 if no style is used.
 *
 */
class ValidatedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val inputEditText: TextInputEditText
    private val inputLayout: TextInputLayout

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        orientation = VERTICAL

        View.inflate(context, R.layout.v_validated_edittext, this)
        inputEditText = findViewById(R.id.textInputEditText)
        inputLayout = findViewById(R.id.textInputLayout)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValidatedEditText)
        val inputType = typedArray.getInt(R.styleable.ValidatedEditText_inputType, TYPE_TEXT)
        // Attribute values must match the companion constants; any unknown value falls back to
        // plain text.
        when (inputType) {
            TYPE_TEXT -> inputEditText.inputType = InputType.TYPE_CLASS_TEXT
            // This combines the variation flag with TYPE_CLASS_TEXT, like the text and
            // password branches.
            TYPE_EMAIL -> inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            TYPE_PASSWORD -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                inputLayout.isPasswordVisibilityToggleEnabled = true

                // The typeface is set after the password transformation because password input
                // types can otherwise show a monospace font; the app font keeps it matching other
                // fields.
                inputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                inputEditText.typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
            }
            else -> inputEditText.inputType = InputType.TYPE_CLASS_TEXT
        }

        // Hint animation defaults to enabled when the attribute is absent.
        inputLayout.isHintAnimationEnabled = typedArray.getBoolean(R.styleable.ValidatedEditText_hintAnimationEnabled, true)

        // The typed array must be recycled once all attributes are read; no reads may follow this
        // call.
        typedArray.recycle()
    }

    /**
     * Returns input text set by the user.
     * @return input text
     */
    var text: String
        get() = inputEditText.text.toString()

        /**
         * Sets input text.
         */
        set(text) {
            inputEditText.setText(text)
        }

    fun setText(text: CharSequence) {
        this.text = text.toString()
    }

    /**
     * Returns current error message
     * @return [CharSequence] of error message
     */
    var error: CharSequence?
        get() = inputLayout.error

        /**
         * Sets error message to display under the input text.
         *
         * @param[error] error message
         */
        set(error) {
            error?.let {
                // Both null and an empty message count as valid, so passing "" clears the error and
                // hides the error area instead of showing a blank one.
                if (it.isEmpty()) setValidEditTextAppearance() else setInvalidEditTextAppearance(error)
            } ?: setValidEditTextAppearance()
        }

    /**
     * Sets edit text enabled
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner editor is updated too, because disabling only this container would leave the
        // field still editable.
        inputEditText.isEnabled = enabled
    }

    /**
     * Sets hint label to display above the input.
     */
    var hint: CharSequence?
        get() = inputLayout.hint
        set(hintText) {
            inputLayout.hint = hintText
        }

    /**
     * Sets on editor action callback. Invoked when an editor action is performed on the input.
     */
    fun setOnEditorActionListener(listener: (TextView, Int, KeyEvent?) -> Boolean) {
        inputEditText.setOnEditorActionListener { v, actionId, event -> listener(v, actionId, event) }
    }

    /**
     * Requests focus on input text.
     */
    fun requestFocusText() {
        inputEditText.requestFocus()
    }

    // Clears the current error message and disables the error display
    private fun setValidEditTextAppearance() {
        inputLayout.error = null
        // Disabling the error also removes the space reserved for it under the input.
        inputLayout.isErrorEnabled = false
    }

    // Sets validation custom error message on the input
    private fun setInvalidEditTextAppearance(message: CharSequence?) {
        inputLayout.error = message
        // Error display is enabled again after being switched off by the valid state, so the
        // message becomes visible.
        inputLayout.isErrorEnabled = true
    }

    companion object {

        /**
         * These values must stay in step with the inputType enum declared for the
         * ValidatedEditText styleable.
         */
        private const val TYPE_TEXT = 0
        private const val TYPE_EMAIL = 1
        private const val TYPE_PASSWORD = 2
    }
}
