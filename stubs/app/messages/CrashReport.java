// Stand-in for Crashlytics' report with its session id, as app/messages/ReportObserver reads it.
package app.messages;

import java.io.File;

public final class CrashReport {
    public final String reportId;
    public final File reportFile;

    public CrashReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }
}
