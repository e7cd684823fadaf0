/*
 * Supplies the Room database with its open helper, its invalidation tracker and its WsDao for the
 * single WsBean table at schema version 1. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops, validates and opens the table and runs the registered callbacks, and the
 * configuration's open helper factory builds the SQLite helper around it. clearAllTables empties
 * the table off the main thread, and wsDao lazily builds one shared WsDao_Impl.
 */
package com.selvelio.cpws_module.room.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selvelio.cpws_module.room.daoyi.WsDao;
import com.selvelio.cpws_module.room.daoyi.WsDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppDatabase that Room.databaseBuilder loads by name, in the form Room's
 * compiler generates: it creates and checks the single WsBean table (schema version 1) and hands
 * out the WsDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Hash of the schema, kept in room_master_table; a database whose stored hash differs is
   * rejected on open.
   */
  private static final String IDENTITY_HASH = "2c4db250f2b2b2a6d9860d55f385c077";

  /**
   * Volatile so the unlocked null check in wsDao sees a fully built instance published by another
   * thread.
   */
  private volatile WsDao _wsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; together with IDENTITY_HASH it is what RoomOpenHelper checks an
    // opened database against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WsBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the hash under the fixed id 42, replacing any earlier row there, so the table
        // keeps one hash row that later opens compare with IDENTITY_HASH.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only WsBean is dropped here; each registered callback is then told of the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `WsBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for the base class first, then sets up the invalidation tracker
        // on it, and only then runs the registered callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of WsBean: id an INTEGER, not null, first in the primary key; data a
        // nullable TEXT outside the key; no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsWsBean = new HashMap<String, TableInfo.Column>(2);
        _columnsWsBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsBean.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWsBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWsBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWsBean = new TableInfo("WsBean", _columnsWsBean, _foreignKeysWsBean, _indicesWsBean);
        final TableInfo _existingWsBean = TableInfo.read(_db, "WsBean");
        // Any column, key or index difference from the stored table fails validation, and the
        // message shows both shapes.
        if (! _infoWsBean.equals(_existingWsBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WsBean(com.selvelio.cpws_module.room.entity.WsBean).\n"
                  + " Expected:\n" + _infoWsBean + "\n"
                  + " Found:\n" + _existingWsBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only WsBean is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WsBean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WsBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, committed or not; the full WAL checkpoint and VACUUM
      // compact the file, and VACUUM is skipped while an outer transaction is open since SQLite
      // cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // WsDao needs no type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public WsDao wsDao() {
    // Double-checked locking: the fast path skips the lock once built, and the second check inside
    // the lock keeps two threads from each creating a WsDao_Impl.
    if (_wsDao != null) {
      return _wsDao;
    } else {
      synchronized(this) {
        if(_wsDao == null) {
          _wsDao = new WsDao_Impl(this);
        }
        return _wsDao;
      }
    }
  }
}
