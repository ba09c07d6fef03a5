/*
 * FilenameFilter whose accept decision for each directory entry comes entirely from
 * InstrumentUtility.c, for use with File.listFiles or File.list.
 */
package ads.facebook.instrument;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilterC implements FilenameFilter {

    public InstrumentFileFilterC() {}

    public InstrumentFileFilterC(int ignored) {}

    @Override
    public boolean accept(File dir, String name) {
        return InstrumentUtility.c(dir, name);
    }
}
