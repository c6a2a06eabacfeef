// Stand-in for Room's CoroutinesRoom.execute (in a transaction) under the R8 name the DAO calls; hands on to it.
package androidx.lifecycle;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class k0_2 {
    public static <R> Object g(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
