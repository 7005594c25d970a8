/*
 * Implements AddressStatusDao over a RoomDatabase by binding SQL parameters and mapping cursor
 * rows back to AddressStatus objects. The constructor prepares a reusable insertion adapter and a
 * shared delete statement. The insert and the delete each run their statement inside a
 * transaction. The two lookups build a RoomSQLiteQuery, run it, read the seven columns by name,
 * and always close the cursor and release the query in finally. State is written and read through
 * the ordinal converters of AddressStatus.State.
 */
package com.selvitia.transalliance.model.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.List;

@SuppressWarnings("unchecked")
public class AddressStatusDao_Impl implements AddressStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAddressStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearAddresses;

  public AddressStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding indexes 1 to 7 follow the column list in createQuery, so the two must change
    // together.
    this.__insertionAdapterOfAddressStatus = new EntityInsertionAdapter<AddressStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AddressStatus`(`id`,`state`,`arrival`,`start`,`quantity`,`unit`,`end`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressStatus value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // state must be non-null here, because getStateOrdinal calls ordinal() on it.
        stmt.bindLong(2, com.selvitia.transalliance.model.db.AddressStatus.State.getStateOrdinal(value.state));
        if (value.arrival == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.arrival);
        }
        if (value.start == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.start);
        }
        stmt.bindDouble(5, value.quantity);
        stmt.bindLong(6, value.unit);
        if (value.end == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.end);
        }
      }
    };
    // The delete statement is compiled once and handed out through acquire and release, so every
    // acquire in clearAddresses needs a matching release.
    this.__preparedStmtOfClearAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM AddressStatus";
        return _query;
      }
    };
  }

  @Override
  public void insertAdressStatus(AddressStatus adressStatus) {
    // The transaction makes the insert atomic; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressStatus.insert(adressStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAddresses() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAddresses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back even when the delete
      // failed.
      __preparedStmtOfClearAddresses.release(_stmt);
    }
  }

  @Override
  public AddressStatus findAddress(String id) {
    final String _sql = "SELECT * FROM AddressStatus WHERE id = ?";
    // Acquires a pooled query with one argument slot, which must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfArrival = _cursor.getColumnIndexOrThrow("arrival");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final AddressStatus _result;
      // Only the first row is read; id is the primary key, so there is at most one. No match
      // yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final com.selvitia.transalliance.model.db.AddressStatus.State _tmpState;
        // The stored integer goes through getState, which indexes State.values(), so only ordinals
        // 0 to 3 map back.
        _tmpState = com.selvitia.transalliance.model.db.AddressStatus.State.getState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpArrival;
        _tmpArrival = _cursor.getString(_cursorIndexOfArrival);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        final float _tmpQuantity;
        _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _result = new AddressStatus(_tmpId,_tmpState,_tmpArrival,_tmpStart,_tmpQuantity,_tmpUnit,_tmpEnd);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AddressStatus[] findAddresses(List<String> id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AddressStatus WHERE id IN (");
    // id must be non-null. For three ids the builder yields SELECT * FROM AddressStatus WHERE id
    // IN (?,?,?), and the loop binds them at indexes 1, 2 and 3.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfArrival = _cursor.getColumnIndexOrThrow("arrival");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      // The array is sized from the cursor, so ids with no row are simply absent and an id
      // repeated in the list still gives one element; element order follows the cursor, not the
      // input list.
      final AddressStatus[] _result = new AddressStatus[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final AddressStatus _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final com.selvitia.transalliance.model.db.AddressStatus.State _tmpState;
        _tmpState = com.selvitia.transalliance.model.db.AddressStatus.State.getState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpArrival;
        _tmpArrival = _cursor.getString(_cursorIndexOfArrival);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        final float _tmpQuantity;
        _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _item_1 = new AddressStatus(_tmpId,_tmpState,_tmpArrival,_tmpStart,_tmpQuantity,_tmpUnit,_tmpEnd);
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
