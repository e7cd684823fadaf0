package com.selvelio.cpws_module.room.helper;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the local database of collected judgment documents.
 */
public class RoomHelper {

    /**
     * File name of the database in the app's database directory.
     */
    public static final String DB_NAME = "cpws_collect.db";

    public static RoomHelper newInstance() {
        return new RoomHelper();
    }

    /**
     * A new database object on every call; the caller closes it when done. Queries must run off
     * the main thread.
     */
    public AppDatabase db(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME).build();
    }
}
