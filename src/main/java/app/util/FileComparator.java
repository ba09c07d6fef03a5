/*
 * Stateless Comparator for sorting File values; arguments that are not File fail the cast with
 * ClassCastException.
 */
package app.util;

import com.chartboost.sdk.impl.g4;

import java.io.File;
import java.util.Comparator;

/**
 * Compares two files using g4.a.
 */
public final class FileComparator implements Comparator {

    public FileComparator() {}

    public FileComparator(int ignored) {}

    @Override
    public int compare(Object f1, Object f2) {
        return g4.a((File) f1, (File) f2);
    }
}
