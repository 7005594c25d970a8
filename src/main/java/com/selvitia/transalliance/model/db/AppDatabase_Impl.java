/*
 * Concrete AppDatabase that opens the SQLite file through a RoomOpenHelper, creating the
 * AddressStatus table on first open and checking its layout after a migration. The helper's
 * onCreate and onOpen hooks run the registered RoomDatabase callbacks after their own work. onOpen
 * also records the open database and starts the invalidation tracker, which watches the
 * AddressStatus table. One AddressStatusDao instance is created lazily and shared by all callers.
 */
package com.selvitia.transalliance.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  private volatile AddressStatusDao _addressStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 here must match the @Database version, and the two hash strings let the helper
    // compare the stored schema identity with this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressStatus` (`id` TEXT NOT NULL, `state` INTEGER, `arrival` TEXT, `start` TEXT, `quantity` REAL NOT NULL, `unit` INTEGER NOT NULL, `end` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written into room_master_table is the same string as the first hash passed to
        // the delegate, so both must be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"520cba5d1c1fab57ce12b3af6b79e537\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AddressStatus`");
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
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected layout mirrors createAllTables: notNull is true for id, quantity and unit,
        // and only id has primary-key position 1. Any difference from the table read from disk
        // throws IllegalStateException, listing both layouts.
        final HashMap<String, TableInfo.Column> _columnsAddressStatus = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAddressStatus.put("state", new TableInfo.Column("state", "INTEGER", false, 0));
        _columnsAddressStatus.put("arrival", new TableInfo.Column("arrival", "TEXT", false, 0));
        _columnsAddressStatus.put("start", new TableInfo.Column("start", "TEXT", false, 0));
        _columnsAddressStatus.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsAddressStatus.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0));
        _columnsAddressStatus.put("end", new TableInfo.Column("end", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressStatus = new TableInfo("AddressStatus", _columnsAddressStatus, _foreignKeysAddressStatus, _indicesAddressStatus);
        final TableInfo _existingAddressStatus = TableInfo.read(_db, "AddressStatus");
        if (! _infoAddressStatus.equals(_existingAddressStatus)) {
          throw new IllegalStateException("Migration didn't properly handle AddressStatus(com.selvitia.transalliance.model.db.AddressStatus).\n"
                  + " Expected:\n" + _infoAddressStatus + "\n"
                  + " Found:\n" + _existingAddressStatus);
        }
      }
    }, "520cba5d1c1fab57ce12b3af6b79e537", "b146d39e14685ff32204d95d930eeb49");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "AddressStatus");
  }

  @Override
  public void clearAllTables() {
    // Clearing must run off the main thread; assertNotMainThread throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AddressStatus`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint is forced, and VACUUM runs only when no
      // outer transaction is open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AddressStatusDao addressStatusDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check inside synchronized keeps two threads from each building an
    // AddressStatusDao_Impl.
    if (_addressStatusDao != null) {
      return _addressStatusDao;
    } else {
      synchronized(this) {
        if(_addressStatusDao == null) {
          _addressStatusDao = new AddressStatusDao_Impl(this);
        }
        return _addressStatusDao;
      }
    }
  }
}
