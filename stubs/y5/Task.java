// Stand-in for Play services' Task under the R8 name the files use; hands on to the served Task.
package y5;

public final class Task<T> {
    public final com.google.android.gms.tasks.Task<T> task;

    public Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    public boolean o() {
        return task.isSuccessful();
    }

    public T k() {
        return task.getResult();
    }

    public Exception j() {
        return task.getException();
    }
}
