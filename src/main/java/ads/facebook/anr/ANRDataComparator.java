/*
 * Lets Comparator-based sorting order InstrumentData records by handing each pair to ANRHandler.a
 * for the result.
 */
package ads.facebook.anr;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.Comparator;

public final class ANRDataComparator implements Comparator {

    public ANRDataComparator() {}

    public ANRDataComparator(int ignored) {}

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be InstrumentData, or the cast throws ClassCastException.
        return ANRHandler.a((InstrumentData) a, (InstrumentData) b);
    }
}
