package com.ex.videosdk.dao;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * What the SDK keeps about one episode of a video for one user.
 */
@Entity
public class VideoInformDaoEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String userId;

    public long videoId;

    public int episodesNo;
}
