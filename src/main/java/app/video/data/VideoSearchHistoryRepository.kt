/*
 * Wraps the database's search-history access: saving one entry, listing all entries ordered by
 * searchId, finding entries by searchName, deleting given entries or clearing the whole table.
 */
package app.video.data

import com.ex.videosdk.dao.VideoSdkDataBase
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

object VideoSearchHistoryRepository {

    fun saveHistory(data: VideoSearchHistoryDaoEntity) {
        VideoSdkDataBase.getInstance().videoSearchHistoryDao.insert(data)
    }

    fun getAllHistory(): MutableList<VideoSearchHistoryDaoEntity> {
        // Column and table names in this object are passed as plain strings, so the compiler does
        // not check them against the entity.
        return VideoSdkDataBase.getInstance().videoSearchHistoryDao.findAllOrderByParams("searchId")
    }

    fun findByName(searchName: String): MutableList<VideoSearchHistoryDaoEntity> {
        return VideoSdkDataBase.getInstance().videoSearchHistoryDao.findBys("searchName", searchName)
    }

    fun clearHistory() {
        VideoSdkDataBase.getInstance().videoSearchHistoryDao.deleteAll("VideoSearchHistoryDaoEntity")
    }

    fun deleteHistory(bean: List<VideoSearchHistoryDaoEntity>) {
        VideoSdkDataBase.getInstance().videoSearchHistoryDao.delete(bean)
    }
}
