/*
 * Hands the given text input layout to the end icon delegate superclass, adding nothing of its
 * own.
 */
package app.ui.widget;

import com.google.android.material.textfield.a_2;

public final class PasswordEndIconDelegate extends EndIconDelegate {
    public PasswordEndIconDelegate(a_2 textInputLayout) {
      super(textInputLayout);
    }
}
