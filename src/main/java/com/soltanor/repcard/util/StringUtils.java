package com.soltanor.repcard.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;

/**
 * Text checks for the forms and the price text of the order screens.
 */
public class StringUtils {

    /**
     * The rule behind pass_valid_err_msg: at least 8 characters.
     */
    private static final int MIN_PASSWORD_LENGTH = 8;

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * The amount with two decimals, e.g. 12.5 -> "12.50".
     */
    public static String getTwoPlacedDec(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
