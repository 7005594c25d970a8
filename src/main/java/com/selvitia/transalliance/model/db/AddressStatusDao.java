/*
 * Declares the queries on the AddressStatus table: a replacing insert keyed on id, a full delete,
 * and lookups by one id or by a list of ids.
 */
package com.selvitia.transalliance.model.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface AddressStatusDao {

    /**
     * A row whose id already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdressStatus(AddressStatus adressStatus);

    @Query("DELETE FROM AddressStatus")
    void clearAddresses();

    @Query("SELECT * FROM AddressStatus WHERE id = :id")
    AddressStatus findAddress(String id);

    @Query("SELECT * FROM AddressStatus WHERE id IN (:id)")
    AddressStatus[] findAddresses(List<String> id);
}
