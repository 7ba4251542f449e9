/*
 * Room album row holding a generated id, a name and a cover path; it is Serializable so it can
 * travel as an Intent extra.
 */
package com.garraro.loverecordday.entitys;

import androidx.room.*;

import java.io.Serializable;

@Entity
public class CustomAlbumEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public String name;
    public String path;
    @Ignore
    public int count;

    public int get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
