/*
 * Room data access implementation for MessageTable and WallpaperTable. Inserts and deletes run a
 * reused shared statement inside an explicit transaction and hand the work to
 * CoroutinesRoom.execute, which completes the Kotlin Continuation with the row id or the
 * deleted-row count. The two getAll queries run synchronously on the caller's thread, reading
 * every row through a cursor into entity objects. Statements and queries come from pools and are
 * released in finally blocks, so each call gives them back even when SQLite throws.
 */
package app.repository;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import com.evrenex.valentineday.database.entity.MessageET;
import com.evrenex.valentineday.database.entity.WallpaperET;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ValentineDaoImpl implements ValentineDao {
    /**
     * Database shared by every statement and query below; all transactions are begun and ended on
     * it.
     */
    public final RoomDatabase __db;

    /**
     * Adapters and delete statements are built once and reused: acquire hands out a compiled
     * statement and release returns it, so every acquire below is paired with a release in a
     * finally block.
     */
    public final MessageInsertionAdapter __insertionAdapterOfMessageET;

    public final WallpaperInsertionAdapter __insertionAdapterOfWallpaperET;

    public final MessageDeleteStatement __deleteStatementOfMessageET;

    public final WallpaperDeleteStatement __deleteStatementOfWallpaperET;

    public ValentineDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageET = new MessageInsertionAdapter(__db);
        this.__insertionAdapterOfWallpaperET = new WallpaperInsertionAdapter(__db);
        this.__deleteStatementOfMessageET = new MessageDeleteStatement(__db);
        this.__deleteStatementOfWallpaperET = new WallpaperDeleteStatement(__db);
    }

    @Override
    public Object insertWallpaper(final WallpaperET wallpaperET,
                                  final Continuation<? super Long> continuation) {
        // Passing true to CoroutinesRoom.execute asks Room to run the callable on its transaction
        // executor and resume the continuation with the callable's result.
        return CoroutinesRoom.execute(__db, true, (Callable<Long>) () -> {
            // setTransactionSuccessful is reached only if executeInsert returns; otherwise
            // endTransaction in the outer finally rolls the transaction back.
            __db.beginTransaction();
            try {
                final WallpaperInsertionAdapter adapter = __insertionAdapterOfWallpaperET;
                final SupportSQLiteStatement _stmt = adapter.acquire();
                final long _result;
                // Release sits in its own finally so the pooled statement is returned even when
                // binding or inserting throws.
                try {
                    adapter.bind(_stmt, wallpaperET);
                    // executeInsert returns the SQLite rowid of the inserted row, or -1 if no row
                    // was inserted.
                    _result = _stmt.executeInsert();
                } finally {
                    adapter.release(_stmt);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object insertMessage(final MessageET messageET,
                                final Continuation<? super Long> continuation) {
        // Same flow as insertWallpaper, using the MessageTable adapter and bind order.
        return CoroutinesRoom.execute(__db, true, (Callable<Long>) () -> {
            __db.beginTransaction();
            try {
                final MessageInsertionAdapter adapter = __insertionAdapterOfMessageET;
                final SupportSQLiteStatement _stmt = adapter.acquire();
                final long _result;
                try {
                    adapter.bind(_stmt, messageET);
                    _result = _stmt.executeInsert();
                } finally {
                    adapter.release(_stmt);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object deleteMessage(final String userIds, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Integer>) () -> {
            final SupportSQLiteStatement _stmt = __deleteStatementOfMessageET.acquire();
            // Bound before the transaction begins; a null id binds SQL NULL, which matches no row
            // under IN, so the result is 0.
            if (userIds == null) {
                _stmt.bindNull(1);
            } else {
                // The whole string is one parameter, so the IN list has one element: "a,b" deletes
                // only a row whose messageId is exactly "a,b".
                _stmt.bindString(1, userIds);
            }
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed, 0 when nothing matched.
                final Integer _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
                // Release comes after endTransaction inside the finally, so the statement returns
                // to its pool whether the delete succeeded or threw.
                __deleteStatementOfMessageET.release(_stmt);
            }
        }, continuation);
    }

    @Override
    public Object deleteWallpaper(final String userIds, final Continuation<? super Integer> continuation) {
        // Mirrors deleteMessage against WallpaperTable and its wallpaperId column.
        return CoroutinesRoom.execute(__db, true, (Callable<Integer>) () -> {
            final SupportSQLiteStatement _stmt = __deleteStatementOfWallpaperET.acquire();
            if (userIds == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, userIds);
            }
            __db.beginTransaction();
            try {
                final Integer _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
                __deleteStatementOfWallpaperET.release(_stmt);
            }
        }, continuation);
    }

    @Override
    public List<MessageET> getAllMessages() {
        final String _sql = "SELECT * FROM MessageTable";
        // Pooled query with zero bind arguments; it is released in the finally together with the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on the calling thread; assertNotSuspendingTransaction makes Room reject the call
        // when it is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name, so the mapping does not depend on the order
            // SELECT * returns; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
            final int _cursorIndexOfDayID = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
            // Presized to the row count; an empty table yields an empty list rather than null.
            final List<MessageET> _result = new ArrayList<MessageET>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageET _item;
                final String _tmpMessageId;
                // Each nullable column maps to null instead of calling getString on a NULL cell.
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final String _tmpDayName;
                if (_cursor.isNull(_cursorIndexOfDayName)) {
                    _tmpDayName = null;
                } else {
                    _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
                }
                final String _tmpDayID;
                if (_cursor.isNull(_cursorIndexOfDayID)) {
                    _tmpDayID = null;
                } else {
                    _tmpDayID = _cursor.getString(_cursorIndexOfDayID);
                }
                // Constructor arguments are passed in table column order: messageId, message,
                // day_name, day_id.
                _item = new MessageET(_tmpMessageId,_tmpMessage,_tmpDayName,_tmpDayID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WallpaperET> getAllWallpapers() {
        final String _sql = "SELECT * FROM WallpaperTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperId");
            final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
            final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
            final int _cursorIndexOfDayID = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
            final List<WallpaperET> _result = new ArrayList<WallpaperET>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperET _item;
                final String _tmpWallpaperId;
                if (_cursor.isNull(_cursorIndexOfWallpaperId)) {
                    _tmpWallpaperId = null;
                } else {
                    _tmpWallpaperId = _cursor.getString(_cursorIndexOfWallpaperId);
                }
                final String _tmpWallpaper;
                if (_cursor.isNull(_cursorIndexOfWallpaper)) {
                    _tmpWallpaper = null;
                } else {
                    _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
                }
                final String _tmpDayName;
                if (_cursor.isNull(_cursorIndexOfDayName)) {
                    _tmpDayName = null;
                } else {
                    _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
                }
                final String _tmpDayID;
                if (_cursor.isNull(_cursorIndexOfDayID)) {
                    _tmpDayID = null;
                } else {
                    _tmpDayID = _cursor.getString(_cursorIndexOfDayID);
                }
                _item = new WallpaperET(_tmpWallpaperId,_tmpWallpaper,_tmpDayName,_tmpDayID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
