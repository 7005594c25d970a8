/*
 * Room entity for one stored address status row: a string key, a State kept in the database as its
 * integer ordinal, three text fields (arrival, start, end), a float quantity and an int unit. The
 * nested State enum supplies the two converters that turn a state into its ordinal and back.
 */
package com.selvitia.transalliance.model.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverter;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

@Entity
public class AddressStatus {

    /**
     * Rows store the ordinal, so reordering constants or adding one before existing ones changes
     * what stored rows mean; COMPLETED, for instance, is stored as 3.
     */
    public enum State {
        BEGIN, CHARGEMENT, END, COMPLETED;

        @TypeConverter
        public static State getState(int ordinal) {
            // An ordinal outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            return State.values()[ordinal];
        }

        @TypeConverter
        public static int getStateOrdinal(State state) {
            return state.ordinal();
        }
    }

    @PrimaryKey
    @NonNull
    public String id;

    @TypeConverters(State.class)
    public State state;

    public String arrival;
    public String start;
    public String end;
    public float quantity;
    public int unit;

    public AddressStatus(@NonNull String id, State state, String arrival, String start, float quantity, int unit, String end) {
        this.id = id;
        this.state = state;
        this.arrival = arrival;
        this.start = start;
        this.quantity = quantity;
        this.unit = unit;
        this.end = end;
    }

    @Override
    public String toString() {
        return "AddressStatus{" +
                "id='" + id + '\'' +
                ", state=" + state +
                ", arrival='" + arrival + '\'' +
                ", start='" + start + '\'' +
                ", quantity=" + quantity +
                ", unit='" + unit + '\'' +
                ", end='" + end + '\'' +
                '}';
    }
}
