package com.garraro.loverecordday.entitys;

import androidx.room.*;

@Entity
public class FileHandleEntity {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public int albumId;
}
