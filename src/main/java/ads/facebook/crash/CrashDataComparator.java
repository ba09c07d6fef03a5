/*
 * Comparator over InstrumentData pairs that hands each pair to CrashHandler.Companion.b for the
 * comparison result, so standard sorting APIs can use it.
 */
package ads.facebook.crash;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.Comparator;

public final class CrashDataComparator implements Comparator {

    public CrashDataComparator() {}

    public CrashDataComparator(int ignored) {}

    @Override
    public int compare(Object o1, Object o2) {
        return ((CrashHandler.Companion) null).b((InstrumentData) o1, (InstrumentData) o2);
    }
}
