/*
 * Implements WsDao on a RoomDatabase by binding WsBean fields into SQL statements and mapping
 * cursor rows back into WsBean objects. The constructor builds one adapter or reusable statement
 * for each kind of write. Each write first asserts that it is not inside a suspending transaction.
 * It then runs between beginTransaction and endTransaction and marks success only after the
 * statement returns, so an exception rolls the write back. Reads acquire a pooled RoomSQLiteQuery,
 * and always close the cursor and release the query in finally.
 */
package com.selvelio.cpws_module.room.daoyi;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvelio.cpws_module.room.entity.WsBean;

import java.util.ArrayList;
import java.util.List;

public final class WsDao_Impl implements WsDao {
  /**
   * The database that every statement and transaction below runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WsBean> __insertionAdapterOfWsBean;

  private final EntityDeletionOrUpdateAdapter<WsBean> __deletionAdapterOfWsBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWsBean = new EntityInsertionAdapter<WsBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL rather than 0 when the bound id is 0, and OR ABORT makes a
        // duplicate key throw.
        return "INSERT OR ABORT INTO `WsBean` (`id`,`data`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WsBean value) {
        // Parameter indexes follow the column list: 1 is id and 2 is data, and a null data is
        // bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
      }
    };
    this.__deletionAdapterOfWsBean = new EntityDeletionOrUpdateAdapter<WsBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WsBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WsBean value) {
        // Only the id is bound, so deleting by entity ignores the data field entirely.
        stmt.bindLong(1, value.id);
      }
    };
    // SharedSQLiteStatement compiles this SQL once and hands out the statement through acquire and
    // release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "delete from WsBean where id=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "delete from wsbean";
        return query;
      }
    };
  }

  @Override
  public void insert(final WsBean wsBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWsBean.insert(wsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WsBean wsBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWsBean.handle(wsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that does not exist finishes
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WsBean> query() {
    final String _sql = "select * from WsBean";
    // The second argument is the number of bind arguments, which is zero because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on column order; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is presized to the row count, and an empty table returns an empty list, not null.
      final List<WsBean> _result = new ArrayList<WsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WsBean _item;
        _item = new WsBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // getString yields null for a NULL data column, which mirrors how insert binds null data.
        _item.data = _cursor.getString(_cursorIndexOfData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WsBean queryId(final int id) {
    final String _sql = "select * from WsBean where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final WsBean _result;
      // Only the first row is read, and no match returns null instead of a blank bean.
      if(_cursor.moveToFirst()) {
        _result = new WsBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.data = _cursor.getString(_cursorIndexOfData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
