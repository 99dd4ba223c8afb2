/*
 * Combines a Material text input layout and its edit field into one vertical LinearLayout that
 * inflates its own children. A styled attribute picks plain, email or password input. Callers read
 * and write text, hint and error through the wrapper. A non-empty error is shown on the layout. A
 * text watcher clears it at the next edit, whether typed or set in code.
 */
package com.zendemex.sharedui.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zendemex.sharedui.R

/**
 * Wrapper around TextInputLayout and TextInputEditText
 * It sets the text validation logic around the common inputtype texts
 */

class ValidatedEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val inputEditText: TextInputEditText
    private val inputLayout: TextInputLayout

    companion object {
        /**
         * Default when the inputType attribute is absent; unknown values also fall back to plain
         * text in the when below.
         */
        private const val FIELD = 0x00
        const val EMAIL = 0x01
        const val PASSWORD = 0x02
    }

    var text: String
        get() = inputEditText.text.toString()
        set(text) {
            inputEditText.setText(text)
            // Moves the cursor to the end of the new text; a null editable gives position 0.
            inputEditText.setSelection(inputEditText.text?.length ?: 0)
        }

    fun setText(text: CharSequence) {
        this.text = text.toString()
    }

    var error: CharSequence?
        get() = inputLayout.error
        set(value) {
            // Null and empty are treated alike: both clear the message and turn error display off.
            if (value.isNullOrEmpty()) {
                setValidEditTextAppearance()
            } else {
                setInvalidEditTextAppearance(value)
            }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner field must be toggled too, because disabling the LinearLayout alone does not
        // disable its child.
        inputEditText.isEnabled = enabled
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        // Inflates with this as the root, so the two ids looked up next must exist in that layout.
        inflate(context, R.layout.v_validatedview_edittext, this)
        inputEditText = findViewById(R.id.textInputEditText)
        inputLayout = findViewById(R.id.textInputLayout)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ValidatedEditText)
        when (array.getInt(R.styleable.ValidatedEditText_inputType, FIELD)) {
            FIELD -> inputEditText.setInputType(InputType.TYPE_CLASS_TEXT)
            EMAIL -> inputEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            PASSWORD -> {
                inputEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                inputLayout.isPasswordVisibilityToggleEnabled = true
                inputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else -> inputEditText.setInputType(InputType.TYPE_CLASS_TEXT)
        }
        inputLayout.isHintAnimationEnabled = array.getBoolean(R.styleable.ValidatedEditText_hintAnimationEnabled, true)
        // Recycled only after both attributes are read; the TypedArray must not be used
        // afterwards.
        array.recycle()
        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Clears any shown error before the change is applied. This also runs for a
                // programmatic setText, including one made through the text setter.
                if (!inputLayout.error.isNullOrBlank()) {
                    setValidEditTextAppearance()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    var hint: CharSequence?
        get() = inputLayout.hint
        set(text) = setHint(text)

    // JvmName keeps this from clashing with the hint property's generated setter, which has the
    // same JVM signature.
    @JvmName("setHintText")
    fun setHint(text: CharSequence?) {
        inputLayout.hint = text
    }

    fun setOnEditorActionListener(listener: (TextView, Int, KeyEvent?) -> Boolean) {
        inputEditText.setOnEditorActionListener { v, actionId, event -> listener(v, actionId, event) }
    }

    private fun setValidEditTextAppearance() {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }

    private fun setInvalidEditTextAppearance(errorMessage: CharSequence?) {
        inputLayout.error = errorMessage
        inputLayout.isErrorEnabled = true
    }
}
