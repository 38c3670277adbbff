package com.ex.videosdk.dao.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One word the user searched for; searchId grows with each save, so it orders the history.
 */
@Entity
public class VideoSearchHistoryDaoEntity {
    @PrimaryKey(autoGenerate = true)
    public long searchId;

    public String searchName;

    public VideoSearchHistoryDaoEntity(String searchName) {
        this.searchName = searchName;
    }
}
