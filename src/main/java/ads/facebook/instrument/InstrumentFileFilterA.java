/*
 * FilenameFilter whose accept decision for each directory entry comes entirely from
 * InstrumentUtility.a, for use with File.listFiles or File.list.
 */
package ads.facebook.instrument;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilterA implements FilenameFilter {

    public InstrumentFileFilterA() {}

    public InstrumentFileFilterA(int ignored) {}

    @Override
    public boolean accept(File dir, String name) {
        return InstrumentUtility.a(dir, name);
    }
}
