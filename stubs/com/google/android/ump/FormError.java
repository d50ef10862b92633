package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP, not served): the error of a consent request
 * or form. The stand-in never fails, so it makes none.
 */
public abstract class FormError {
    public abstract int getErrorCode();
}
