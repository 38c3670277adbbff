/*
 * Saves playback information as an upsert keyed by user, video and episode number: it inserts when
 * no row has those three keys and otherwise updates the existing row.
 */
package app.video.data

import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.dao.VideoSdkDataBase

object VideoInformRepository {

    fun save(data: VideoInformDaoEntity) {
        val oldData = this.findByVideoAndEpisode(data.userId, data.videoId, data.episodesNo)
        if (oldData == null) {
            VideoSdkDataBase.getInstance().videoDao.insert(data)
            return
        } else {
            // Reusing the stored id makes the update target the existing row instead of adding a
            // duplicate.
            data.id = oldData.id
            return update(data)
        }
    }

    fun update(data: VideoInformDaoEntity) {
        VideoSdkDataBase.getInstance().videoDao.update(data)
    }

    fun findByVideoAndEpisode(userId: String, videoId: Long, episodeNo: Int): VideoInformDaoEntity? {
        return VideoSdkDataBase.getInstance().videoDao.findByVideoIdAndEpisodeNo(userId, videoId, episodeNo)
    }
}
