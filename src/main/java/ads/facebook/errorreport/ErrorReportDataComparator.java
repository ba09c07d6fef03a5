/*
 * Orders ErrorReportData objects for Comparator-based sorting by returning ErrorReportHandler.c's
 * result for each pair; instances hold no state.
 */
package ads.facebook.errorreport;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Comparator;

public final class ErrorReportDataComparator implements Comparator {

    public ErrorReportDataComparator() {}

    public ErrorReportDataComparator(int ignored) {}

    @Override
    public int compare(Object a, Object b) {
        // An argument that is not ErrorReportData fails the cast with ClassCastException.
        return ErrorReportHandler.c((ErrorReportData) a, (ErrorReportData) b);
    }
}
