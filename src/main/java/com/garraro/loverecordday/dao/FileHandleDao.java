/*
 * Room query counting file rows stored under one album id; for example, two rows with albumId 5
 * and one with 6 give 2 for 5.
 */
package com.garraro.loverecordday.dao;

import androidx.room.*;

@Dao
public interface FileHandleDao {
    @Query("SELECT COUNT(*) FROM FileHandleEntity WHERE albumId = :albumId")
    int queryCount(int albumId);
}
