/*
 * Stores per-episode records; insert gives a new row its generated id, and update matches rows on
 * that id.
 */
package com.ex.videosdk.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

/**
 * The per-episode records of VideoInformDaoEntity.
 */
@Dao
public interface VideoDao {
    @Insert
    void insert(VideoInformDaoEntity data);

    @Update
    void update(VideoInformDaoEntity data);

    /**
     * Room returns null when the user has no record for that episode.
     */
    @Query("SELECT * FROM VideoInformDaoEntity WHERE userId = :userId AND videoId = :videoId AND episodesNo = :episodeNo LIMIT 1")
    VideoInformDaoEntity findByVideoIdAndEpisodeNo(String userId, long videoId, int episodeNo);
}
