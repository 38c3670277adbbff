/*
 * Reads and clears the search history through raw SQL built at call time, next to Room-generated
 * insert and delete.
 */
package com.ex.videosdk.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.RawQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity;

import java.util.List;

/**
 * The search history table. The finders take the column to sort or match by; the values are
 * bound as parameters.
 */
@Dao
public abstract class VideoSearchHistoryDao {
    private final RoomDatabase db;

    /**
     * Room passes its database to this constructor; deleteAll uses it to reach the writable
     * database.
     */
    public VideoSearchHistoryDao(RoomDatabase db) {
        this.db = db;
    }

    @Insert
    public abstract void insert(VideoSearchHistoryDaoEntity data);

    @Delete
    public abstract void delete(List<VideoSearchHistoryDaoEntity> data);

    @RawQuery
    protected abstract List<VideoSearchHistoryDaoEntity> query(SupportSQLiteQuery query);

    public List<VideoSearchHistoryDaoEntity> findAllOrderByParams(String column) {
        // The column name the caller passes sets the order; searchId gives the order of saving.
        return query(new SimpleSQLiteQuery("SELECT * FROM VideoSearchHistoryDaoEntity ORDER BY " + column));
    }

    public List<VideoSearchHistoryDaoEntity> findBys(String column, Object value) {
        return query(new SimpleSQLiteQuery("SELECT * FROM VideoSearchHistoryDaoEntity WHERE " + column + " = ?",
                new Object[]{value}));
    }

    public void deleteAll(String table) {
        // Runs outside Room's generated methods and deletes every row of the named table.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
    }
}
