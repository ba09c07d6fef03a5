/*
 * FilenameFilter for File.listFiles or File.list that keeps a directory entry exactly when
 * ErrorReportHandler.b accepts its directory and name.
 */
package ads.facebook.errorreport;

import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorReportFileFilter implements FilenameFilter {

    public ErrorReportFileFilter() {}

    public ErrorReportFileFilter(int ignored) {}

    @Override
    public boolean accept(File dir, String name) {
        return ErrorReportHandler.b(dir, name);
    }
}
