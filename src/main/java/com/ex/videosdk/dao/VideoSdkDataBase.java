package com.ex.videosdk.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity;

/**
 * The SDK's own database, in the host app's databases folder. Its repositories are called from
 * the screens themselves, so queries run on the calling thread.
 */
@Database(entities = {VideoSearchHistoryDaoEntity.class, VideoInformDaoEntity.class}, version = 1, exportSchema = false)
public abstract class VideoSdkDataBase extends RoomDatabase {
    private static volatile VideoSdkDataBase instance;

    public abstract VideoSearchHistoryDao getVideoSearchHistoryDao();

    public abstract VideoDao getVideoDao();

    public static VideoSdkDataBase getInstance() {
        if (instance == null) {
            synchronized (VideoSdkDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(BCApplication.Companion.getInstance().getApplicationContext(),
                            VideoSdkDataBase.class, "bc_video_sdk.db").allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
