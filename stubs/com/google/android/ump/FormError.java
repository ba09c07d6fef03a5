// Stand-in for UMP's form error (not served): the stand-in never fails, so none is made.
package com.google.android.ump;

public final class FormError {
}
