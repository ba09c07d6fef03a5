/*
 * FilenameFilter whose accept decision for each directory entry comes entirely from
 * InstrumentUtility.b, for use with File.listFiles or File.list.
 */
package ads.facebook.instrument;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilterB implements FilenameFilter {

    public InstrumentFileFilterB() {}

    public InstrumentFileFilterB(int ignored) {}

    @Override
    public boolean accept(File dir, String name) {
        return InstrumentUtility.b(dir, name);
    }
}
