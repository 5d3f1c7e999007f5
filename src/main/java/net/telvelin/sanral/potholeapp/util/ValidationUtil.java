/*
 * Form checks and view helpers. Each text check trims the field's text, then clears the
 * TextInputLayout error when the text passes and sets the given message when it fails.
 * isValidTextField and isValidDropdown also return the outcome; the validate methods return
 * nothing. The other helpers toggle visibility, check a radio button by its label and read a
 * spinner's value.
 */
package net.telvelin.sanral.potholeapp.util;

import android.util.Patterns;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class ValidationUtil {
    public static boolean isValidTextField(TextInputLayout textInputLayout,
                                           TextInputEditText textInputEditText,
                                           String message) {
        // requireNonNull throws when the field has no Editable, rather than treating the field as
        // empty.
        String text = Objects.requireNonNull(textInputEditText.getText()).toString().trim();
        // Needs at least three characters after trimming, so "ab" fails and "abc" passes.
        if (StringUtils.isNotBlank(text) && text.length() > 2) {
            textInputLayout.setError(null);
            return true;
        }

        textInputLayout.setError(message);

        return false;
    }

    public static boolean isValidSpinner(Spinner... spinners) {
        boolean valid = true;
        for (Spinner spinner : spinners) {
            // Position 0 counts as unselected, as does -1 for no selection. Every spinner is
            // checked rather than stopping at the first failure, and each failing spinner requests
            // focus.
            if (spinner.getSelectedItemPosition() <= 0) {
                spinner.requestFocus();
                valid = false;
            }
        }

        return valid;
    }

    public static void validateEmail(TextInputLayout textInputLayout, TextInputEditText textInputEditText,
                                     String message) {
        String text = Objects.requireNonNull(textInputEditText.getText()).toString().trim();
        // Matched against Android's built-in email address pattern.
        if (StringUtils.isNotBlank(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            textInputLayout.setError(null);
            return;
        }

        textInputLayout.setError(message);
    }


    public static void validatePhone(TextInputLayout textInputLayout,
                                     TextInputEditText textInputEditText,
                                     String message) {
        String text = Objects.requireNonNull(textInputEditText.getText()).toString().trim();
        // Any non-blank text passes; format and length are not checked.
        if (StringUtils.isNotBlank(text)) {
            textInputLayout.setError(null);
            return;
        }

        textInputLayout.setError(message);
    }

    public static void validatePassword(TextInputLayout textInputLayout, TextInputEditText textInputEditText,
                                        String message) {
        String text = Objects.requireNonNull(textInputEditText.getText()).toString().trim();
        // Accepts a length of 8 to 16 characters after trimming.
        if (StringUtils.isNotBlank(text) && text.length() > 7 && text.length() < 17) {
            textInputLayout.setError(null);
            return;
        }

        textInputLayout.setError(message);
    }

    public static boolean isValidDropdown(TextInputLayout textInputLayout,
                                          MaterialAutoCompleteTextView autoCompleteTextView,
                                          String message) {
        boolean isValid = StringUtils.isNotBlank(autoCompleteTextView.getText().toString().trim());
        if (isValid) {
            textInputLayout.setError(null);
            return true;
        }

        textInputLayout.setError(message);
        // Scrolls the layout to the dropdown's scroll offset and focuses the dropdown so the error
        // is in view.
        textInputLayout.scrollTo(autoCompleteTextView.getScrollX(), autoCompleteTextView.getScrollY());
        autoCompleteTextView.requestFocus();

        return false;
    }

    public static void hideViews(View... views) {
        for (View view : views)
            view.setVisibility(View.GONE);
    }

    public static void showViews(View... views) {
        for (View view : views)
            view.setVisibility(View.VISIBLE);
    }

    public static void switchViews(View viewToShow, View viewToHide) {
        // Hides before showing, so passing the same view for both leaves it visible.
        hideViews(viewToHide);
        showViews(viewToShow);
    }

    public static void setSelectedRadioButton(String selectedText, RadioButton... radioButtons) {
        for (int i = 0; i < radioButtons.length; i++)
            if (radioButtons[i].getText().toString().equalsIgnoreCase(selectedText)) {
                radioButtons[i].setChecked(true);
                break;
            }
    }

    public static String getSpinnerValue(Spinner spinner) {
        // Needs a selection, because the text comes from toString on the selected adapter item.
        return spinner.getSelectedItem().toString();
    }
}
