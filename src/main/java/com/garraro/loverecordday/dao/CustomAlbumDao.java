/*
 * Room data-access interface for custom album rows. Insert, update and delete each take a whole
 * entity, and Room matches update and delete by primary key. queryAll returns every row with no
 * filter or ordering clause.
 */
package com.garraro.loverecordday.dao;

import androidx.room.*;

import com.garraro.loverecordday.entitys.CustomAlbumEntity;

import java.util.List;

@Dao
public interface CustomAlbumDao {
    @Insert
    void insert(CustomAlbumEntity album);

    @Update
    void update(CustomAlbumEntity album);

    @Delete
    void delete(CustomAlbumEntity album);

    @Query("SELECT * FROM CustomAlbumEntity")
    List<CustomAlbumEntity> queryAll();
}
