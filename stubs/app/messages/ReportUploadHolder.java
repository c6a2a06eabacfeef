// Stand-in for Crashlytics' report-upload holder that app/messages/ReportObserver casts its target to.
package app.messages;

public interface ReportUploadHolder {
}
