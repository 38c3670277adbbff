/*
 * Saves pending tracking events of chosen event types to a shared TrackPendingDatabase so they can
 * be sent again after a restart. initAndRecover opens the database once and then calls
 * restorePending, which moves surviving rows back onto the caller's queue. persistTrack,
 * updateTrackRecord and removeTrack then insert, rewrite and delete rows as the queue handles
 * events. Every row is keyed by buildTrackKey as the event type, a bar and the target URL, so the
 * same data must give the same key across these calls. Calls made before the database is set do
 * nothing, and errors are logged rather than thrown.
 */
package com.sollalin.mob.ad;

import android.content.Context;
import android.text.TextUtils;

import com.sollalin.database.TrackPendingDatabase;
import com.sollalin.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

class TrackPersistenceManager {

    /**
     * A set copy of eventTypes used for membership checks; only events whose type is in it are
     * written, updated or removed.
     */
    public final HashSet eventTypeSet;
    public final String[] eventTypes;
    public final long ttlMillis;
    public final int maxRetries;
    public volatile TrackPendingDatabase database;
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public TrackPersistenceManager(String[] eventTypes, long ttlMillis) {
        this.eventTypes = eventTypes;
        this.eventTypeSet = new HashSet(Arrays.asList(eventTypes));
        // A zero or negative TTL becomes 86400000 ms, which is one day.
        if (ttlMillis <= 0L) {
            ttlMillis = 86400000L;
        }
        this.ttlMillis = ttlMillis;
        // Upper bound on resend attempts; per-record limits can lower it but never raise it.
        this.maxRetries = 3;
    }

    public final void initAndRecover(Context context,
                        Set existingIds,
                        ConcurrentLinkedQueue queue) {
        if (context == null) {
            return;
        }
        try {
            if (database == null) {
                Context appContext = context.getApplicationContext();
                // Double-checked locking on TrackPendingDatabase.lock keeps one shared instance
                // built from the application context, so every manager uses the same store.
                if (TrackPendingDatabase.instance == null) {
                    synchronized (TrackPendingDatabase.lock) {
                        if (TrackPendingDatabase.instance == null) {
                            TrackPendingDatabase.instance = new TrackPendingDatabase(appContext);
                        }
                    }
                }
                database = TrackPendingDatabase.instance;
            }
            // The compareAndSet makes recovery run once per manager even if init is called again;
            // if building the database throws first, the flag stays false and a later call can try
            // again.
            if (initStarted.compareAndSet(false, true)) {
                restorePending(existingIds, queue);
            }
        } catch (Throwable t) {
            LogUtils.logError("TrackPersistenceManager", t);
        }
    }

    public final void persistTrack(TrackQueueProcessor.TrackData data) {
        try {
            if (database == null) {
                return;
            }
            String type = data.eventType;
            if (type == null || !eventTypeSet.contains(type)) {
                return;
            }
            // Example: createTime 1000 with the default TTL gives expireTime 86401000.
            if (data.expireTime <= 0L) {
                data.expireTime = data.createTime + ttlMillis;
            }
            TrackPendingDatabase.TrackPendingRecord r = new TrackPendingDatabase.TrackPendingRecord();
            r.key = buildTrackKey(data);
            r.payload = data.payload;
            r.expireTime = data.expireTime;
            // The stored count starts at 0, and restorePending raises it on each recovery.
            r.retryCount = 0;
            int retries = maxRetries;
            // Example: an event asking for 5 retries is stored with 3, one asking for 2 keeps 2,
            // and 0 or less gets 3.
            if (data.maxRetries > 0) {
                retries = Math.min(data.maxRetries, retries);
            }
            r.maxRetries = retries;
            r.createTime = data.createTime;
            r.eventType = TextUtils.isEmpty(data.eventType)
                    ? (eventTypes.length > 0 ? eventTypes[0] : "click")
                    : data.eventType;
            database.insert(r);
        } catch (Throwable t) {
            LogUtils.logError("TrackPersistenceManager", t);
        }
    }

    // 记录键格式：事件类型|地址
    public final String buildTrackKey(TrackQueueProcessor.TrackData data) {
        String targetUrl = data.targetUrl;
        // Falls back to url and writes it into targetUrl, so the passed object is changed as a
        // side effect.
        if (TextUtils.isEmpty(targetUrl)) {
            targetUrl = data.url;
            data.targetUrl = targetUrl;
        }
        if (TextUtils.isEmpty(targetUrl)) {
            // With no URL at all the key is empty; persistTrack still inserts such a row, and
            // restorePending later deletes it.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String type = TextUtils.isEmpty(data.eventType)
                ? (eventTypes.length > 0 ? eventTypes[0] : "click")
                : data.eventType;
        // Example: type click and URL u give the key "click|u".
        sb.append(type).append("|").append(targetUrl);
        return sb.toString();
    }

    public final void updateTrackRecord(TrackQueueProcessor.TrackData data) {
        try {
            if (database == null) {
                return;
            }
            if (data == null) {
                return;
            }
            String type = data.eventType;
            if (type == null || !eventTypeSet.contains(type)) {
                return;
            }
            // Finds the row by rebuilding its key, so eventType and URL must match what was saved.
            database.updatePayload(buildTrackKey(data), data.payload);
        } catch (Throwable t) {
            LogUtils.logError("TrackPersistenceManager", t);
        }
    }

    public final void removeTrack(TrackQueueProcessor.TrackData data) {
        try {
            if (database == null) {
                return;
            }
            if (data == null) {
                return;
            }
            String type = data.eventType;
            if (type == null || !eventTypeSet.contains(type)) {
                return;
            }
            database.delete(buildTrackKey(data));
        } catch (Throwable t) {
            LogUtils.logError("TrackPersistenceManager", t);
        }
    }

    // 将未过期且未超出重试次数的记录重新放入队列，其余记录删除
    public final void restorePending(Set existingIds,
                                ConcurrentLinkedQueue queue) {
        if (database == null) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            // Expired rows are removed in bulk first; the loop below checks expiry again against a
            // newly read clock.
            database.deleteExpired(now);

            ArrayList list = new ArrayList();
            for (String type : eventTypes) {
                list.addAll(database.queryByType(type));
            }

            now = System.currentTimeMillis();
            for (int i = 0; i < list.size(); i++) {
                TrackPendingDatabase.TrackPendingRecord r =
                        (TrackPendingDatabase.TrackPendingRecord) list.get(i);
                int maxAllowed = maxRetries;
                int recordMax = r.maxRetries;
                if (recordMax > 0) {
                    maxAllowed = Math.min(recordMax, maxAllowed);
                }
                int nextRetry = r.retryCount + 1;
                // Each recovery counts as one attempt: a row with retryCount 2 and limit 3 gives
                // nextRetry 3 and is kept, while retryCount 3 gives 4 and is deleted.
                if (r.expireTime <= now || nextRetry > maxAllowed) {
                    database.delete(r.key);
                    continue;
                }
                String url = r.key;
                String realUrl;
                if (TextUtils.isEmpty(url)) {
                    realUrl = "";
                } else {
                    int sep = url.indexOf("|");
                    // The URL is everything after the first bar, so "click|a|b" gives "a|b"; a key
                    // with no bar, or one ending in its only bar, is used whole.
                    if (sep >= 0 && sep < url.length() - 1) {
                        realUrl = url.substring(sep + 1);
                    } else {
                        realUrl = url;
                    }
                }
                if (TextUtils.isEmpty(realUrl)) {
                    database.delete(r.key);
                    continue;
                }
                // A URL already in existingIds is skipped without touching its stored count, so
                // each URL is queued at most once.
                if (!existingIds.add(realUrl)) {
                    continue;
                }
                // The raised count is saved before the event is queued, so this attempt is counted
                // even if the resend never completes.
                database.updateRetryCount(nextRetry, r.key);

                TrackQueueProcessor.TrackData d = new TrackQueueProcessor.TrackData();
                d.url = realUrl;
                d.targetUrl = realUrl;
                d.createTime = r.createTime;
                d.payload = r.payload;
                d.expireTime = r.expireTime;
                // The queued copy starts its own count at 0, with maxRetries set to the limit
                // worked out above.
                d.retryCount = 0;
                d.maxRetries = maxAllowed;
                long ttl = r.expireTime - r.createTime;
                // A row whose expireTime is before its createTime gets a TTL of 0 rather than a
                // negative value.
                if (ttl < 0L) {
                    ttl = 0L;
                }
                d.ttl = ttl;
                d.eventType = r.eventType;
                // Recovered events carry no callback.
                d.callback = null;
                queue.offer(d);
            }
        } catch (Throwable t) {
            LogUtils.logError("TrackPersistenceManager", t);
        }
    }
}
