/*
 * Wraps a Material text input so callers get a plain text, hint and error API and pick the
 * keyboard type from the inputType XML attribute. The constructor inflates the layout, resolves
 * the two inner views and applies the styled attributes. It then watches edits so that a shown
 * error is cleared as soon as the user starts typing. Setting error to a non-empty value turns the
 * error state on; setting it to null or empty turns it off.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zendemex.features.legacy.R

/**
 *
 * Layout:
 * <com.zendemex.features.legacy.view.ValidatedEditText
 * android:id="@+id/editTextPassword"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * app:inputType="password"
 * />
 *
 * Validity:
 * validatedEditText.error = actualError
 */
class ValidatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inputLayout: TextInputLayout
    private val inputEditText: TextInputEditText

    init {

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = VERTICAL

        // Must run before the findViewById calls below, which look up the inner views in this
        // inflated layout.
        inflate(context, R.layout.v_validatedview_edittext, this)

        inputEditText = findViewById(R.id.textInputEditText)
        inputLayout = findViewById(R.id.textInputLayout)

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ValidatedEditText)

        // Attribute values map to the constants below; a missing attribute defaults to plain text,
        // and an unknown number also falls back to it. For example, value 2 gives a password field
        // with masked characters and a visibility toggle.
        when (styledAttrs.getInt(R.styleable.ValidatedEditText_inputType, TYPE_TEXT)) {
            TYPE_TEXT -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
            TYPE_EMAIL -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            TYPE_PASSWORD -> {
                inputEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                inputLayout.isPasswordVisibilityToggleEnabled = true
                inputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        val isHintAnimationEnabled =
            styledAttrs.getBoolean(R.styleable.ValidatedEditText_hintAnimationEnabled, true)
        inputLayout.isHintAnimationEnabled = isHintAnimationEnabled
        // Recycled only after the last attribute read; the array must not be read after this.
        styledAttrs.recycle()

        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before every edit, so the first keystroke after an error was shown clears
                // it; a blank error is left as is.
                if (!inputLayout.error.isNullOrBlank()) {
                    setValidEditTextAppearance()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    var text: String
        get() = inputEditText.text.toString()
        set(text) {
            inputEditText.setText(text)
            // Places the cursor after the new text; for example, "abc" leaves the selection at 3.
            inputEditText.setSelection(inputEditText.text?.length ?: 0)
        }

    fun setText(text: CharSequence) {
        this.text = text.toString()
    }

    var error: CharSequence?
        get() = inputLayout.error

        set(error) {
            // Null and empty both clear and disable the error; any other text enables the error
            // display with that message.
            if (error.isNullOrEmpty()) {
                setValidEditTextAppearance()
            } else {
                setInvalidEditTextAppearance(error)
            }
        }

    /**
     * Forwarded so that disabling the wrapper also stops input in the inner field.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputEditText.isEnabled = enabled
    }

    var hint: CharSequence?
        get() = inputLayout.hint
        set(text) {
            inputLayout.hint = text
        }

    fun setOnEditorActionListener(
        onEditorActionListener: (
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ) -> Boolean
    ) {
        inputEditText.setOnEditorActionListener(onEditorActionListener)
    }

    fun requestFocusText() {
        inputEditText.requestFocus()
    }

    private fun setValidEditTextAppearance() {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }

    private fun setInvalidEditTextAppearance(error: CharSequence?) {
        inputLayout.error = error
        inputLayout.isErrorEnabled = true
    }

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_EMAIL = 1
        private const val TYPE_PASSWORD = 2
    }
}
