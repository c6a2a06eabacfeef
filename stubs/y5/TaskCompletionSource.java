// Stand-in for Play services' TaskCompletionSource under the R8 name the files use; hands on to the served one.
package y5;

public final class TaskCompletionSource<T> {
    public final com.google.android.gms.tasks.TaskCompletionSource<T> source =
            new com.google.android.gms.tasks.TaskCompletionSource<>();

    public void d(T result) {
        source.setResult(result);
    }

    public void c(Exception error) {
        source.setException(error);
    }
}
