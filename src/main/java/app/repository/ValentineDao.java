/*
 * Data access contract for the message and wallpaper tables: inserts and deletes are suspend-style
 * methods taking a Kotlin Continuation and returning Object, while the getAll queries return lists
 * synchronously.
 */
package app.repository;

import com.evrenex.valentineday.database.entity.MessageET;
import com.evrenex.valentineday.database.entity.WallpaperET;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ValentineDao {

    // ================= MESSAGE TABLE =================

    Object insertMessage(MessageET entity, Continuation<? super Long> continuation);

    List<MessageET> getAllMessages();

    /**
     * Completes the continuation with the number of rows deleted.
     */
    Object deleteMessage(String userIds, Continuation<? super Integer> continuation);


    // ================= WALLPAPER TABLE =================

    Object insertWallpaper(WallpaperET entity, Continuation<? super Long> continuation);

    List<WallpaperET> getAllWallpapers();

    Object deleteWallpaper(String userIds, Continuation<? super Integer> continuation);

}
