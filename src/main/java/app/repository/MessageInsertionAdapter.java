/*
 * Binds a MessageET into Room's pooled insert statement for MessageTable, filling placeholders 1
 * to 4 in the column order of createQuery and using bindNull for absent fields.
 */
package app.repository;

import com.evrenex.valentineday.database.entity.MessageET;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageInsertionAdapter extends EntityInsertionAdapter {
    public MessageInsertionAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row conflicting on a unique or primary key is deleted before the new
        // row is inserted, so re-inserting an existing entity overwrites it.
        return "INSERT OR REPLACE INTO `MessageTable` (`messageId`,`message`,`day_name`,`day_id`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        // The entity must be a MessageET; anything else fails here with ClassCastException before
        // any value is bound.
        final MessageET value = (MessageET) entity;
        if (value.getMessageId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getMessageId());
        }
        if (value.getMessage() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getMessage());
        }
        if (value.getDayName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDayName());
        }
        if (value.getDayID() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDayID());
        }
    }
}
