package com.ex.videosdk.bean.motivation

/**
 * A reward task the server made for an episode: the ad to watch is checked against task_id; is_unlock
 * 1 when the episode is unlocked already (no ad needed).
 */
class CreateTaskBean(var task_id: String? = null, var is_unlock: Int? = null)

/** A reward task's check: state 1 when the server took the ad as watched, with the episodes it unlocked. */
class CheckTaskBean(var state: Int = 0, var unlock_episode_list: List<String>? = null)
