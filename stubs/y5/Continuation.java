// Stand-in for Play services' tasks Continuation under the R8 name the files implement.
package y5;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
