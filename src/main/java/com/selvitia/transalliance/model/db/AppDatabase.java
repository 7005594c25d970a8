/*
 * Declares a Room database at version 3 whose one entity is AddressStatus, with its queries
 * reached through addressStatusDao.
 */
package com.selvitia.transalliance.model.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {AddressStatus.class}, version = 3)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DB_NAME = "MAIN_DB";

    public abstract AddressStatusDao addressStatusDao();
}
