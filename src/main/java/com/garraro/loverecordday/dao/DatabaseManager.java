/*
 * Room database over album.db with the album and file tables, shared as one lazily built instance.
 */
package com.garraro.loverecordday.dao;

import android.content.Context;

import androidx.room.*;

import com.garraro.loverecordday.entitys.*;

@Database(entities = {CustomAlbumEntity.class, FileHandleEntity.class}, version = 1)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the instance from pinning an activity;
            // allowMainThreadQueries permits DAO calls on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "album.db").allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract CustomAlbumDao getCustomAlbumDao();

    public abstract FileHandleDao getFileHandleDao();
}
