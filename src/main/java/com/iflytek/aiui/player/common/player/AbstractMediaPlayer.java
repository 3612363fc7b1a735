/*
 * Drives one android.media.MediaPlayer that initialize creates and release frees; playback control
 * and the position getters all go through it. play stores the item and its record, reports LOADING
 * and asks the subclass for a URL. The URL callback is posted to the main looper, where start
 * resets the player and prepares it asynchronously. The prepared listener applies the stored
 * volume, starts playback and reports PLAYING. Completion reports COMPLETE, which stateChange uses
 * to upload the pending record once. If play is called before initialize, a URL is still fetched,
 * but nothing starts because the player is null.
 */
package com.iflytek.aiui.player.common.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.aiui.player.common.data.CommonRequestParams;
import com.iflytek.aiui.player.common.data.MetaItem;
import com.iflytek.aiui.player.common.error.ErrorDef;
import com.iflytek.aiui.player.common.logger.Logger;
import com.iflytek.aiui.player.common.logger.Record;
import com.iflytek.aiui.player.common.storage.Storage;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 媒体播放器基类：子类通过retrieveURL给出音频地址，本类用android.media.MediaPlayer播放，
 * 并通过stateChange报告状态；播放完成时用子类的generateRecord生成记录，经Logger上报。
 */
public abstract class AbstractMediaPlayer extends MetaAbstractPlayer {
    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread delivered
     * the URL.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mMediaPlayer;
    private MetaItem mCurrentItem;
    private Record mRecord;
    /**
     * True only from onPrepared until the next start, error or release; pause, resume, seekTo,
     * getDuration and getCurrentPos check it.
     */
    private boolean mPrepared = false;
    /**
     * Kept apart from the player so a volume set before preparation is applied when the prepared
     * listener starts playback.
     */
    private float mVolume = 1.0f;

    public AbstractMediaPlayer(Context context, Map<String, String> config, Storage storage, Logger logger) {
        super(context, config, storage, logger);
    }

    /**
     * 检索播放地址
     * @param callback 音频地址、是否试听、试听时长
     */
    protected abstract void retrieveURL(MetaItem item, Function3<String, Boolean, Long, Unit> callback);

    /**
     * 生成播放记录，返回null则不上报
     */
    protected abstract Record generateRecord(MetaItem item);

    public Map<String, String> getConfigParams() {
        return getConfig();
    }

    public String getSN() {
        return configValue(CommonRequestParams.SERIAL_NUMBER);
    }

    public String getSCENE() {
        return configValue(CommonRequestParams.SCENE);
    }

    public String getAppId() {
        return configValue(CommonRequestParams.APP_ID);
    }

    public String getAppKey() {
        return configValue(CommonRequestParams.APP_KEY);
    }

    public String getAppSecret() {
        return configValue(CommonRequestParams.APP_SECRET);
    }

    /**
     * 配置中的服务地址，未配置时为空，各服务使用自己的默认地址
     */
    public String getHost() {
        return configValue(CommonRequestParams.HOST);
    }

    private String configValue(String key) {
        String value = getConfig().get(key);
        // A missing key gives an empty string, so callers can concatenate or test emptiness
        // without null checks; DefaultMusicService picks its own host when this is empty.
        return value == null ? "" : value;
    }

    @Override
    public void initialize() {
        super.initialize();
        // A second initialize keeps the existing player and does not report READY again; after
        // release a fresh player is built.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                mp.setVolume(mVolume, mVolume);
                mp.start();
                stateChange(MetaState.PLAYING);
            });
            mMediaPlayer.setOnCompletionListener(mp -> stateChange(MetaState.COMPLETE));
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mPrepared = false;
                onError(ErrorDef.ERROR_MEDIA_PLAYER_ERROR, "media player error what: " + what + " extra: " + extra);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener; no COMPLETE is reported and no record is uploaded.
                return true;
            });
            stateChange(MetaState.READY);
        }
    }

    @Override
    public void play(MetaItem item) {
        mCurrentItem = item;
        // A pending record from a previous item is replaced without upload; a null record means
        // nothing is reported on completion.
        mRecord = generateRecord(item);
        stateChange(MetaState.LOADING);
        retrieveURL(item, (url, isPreview, duration) -> {
            // 地址可能在工作线程返回，切回主线程播放；期间若已换播其他项或换用其他播放器则丢弃
            mHandler.post(() -> {
                if (mCurrentItem == item && mMediaPlayer != null && getMActive()) {
                    start(url);
                }
            });
            // Java code must return Unit.INSTANCE to satisfy the Kotlin Function3.
            return Unit.INSTANCE;
        });
    }

    private void start(String url) {
        // Cleared first so control calls made during preparation leave the unprepared player
        // alone; reset lets the same instance take a new source.
        mPrepared = false;
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(ErrorDef.ERROR_MEDIA_PLAYER_ERROR, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void stateChange(MetaState state) {
        // The record is cleared after upload, so it is sent at most once; play time is the
        // prepared duration, e.g. 1000 for a one-second track.
        if (state == MetaState.COMPLETE && mRecord != null) {
            mRecord.setPlayTime((int) getDuration());
            getLogger().record(mRecord, () -> Unit.INSTANCE, RecordUploadFailureLogger.INSTANCE);
            mRecord = null;
        }
        super.stateChange(state);
    }

    @Override
    public void pause() {
        // The isPlaying check stops pause from reporting PAUSED while the player is already paused
        // or finished.
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            stateChange(MetaState.PAUSED);
        }
    }

    @Override
    public void resume() {
        // Only the PAUSED state resumes, so a finished track is not restarted here.
        if (mPrepared && state() == MetaState.PAUSED) {
            mMediaPlayer.start();
            stateChange(MetaState.PLAYING);
        }
    }

    @Override
    public void seekTo(long msec) {
        if (mPrepared) {
            // The cast to int wraps positions beyond Integer.MAX_VALUE milliseconds.
            mMediaPlayer.seekTo((int) msec);
        }
    }

    @Override
    public long getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPos() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public float getVolume() {
        return mVolume;
    }

    @Override
    public void release() {
        super.release();
        // A second release finds the player null and skips IDLE; clearing mCurrentItem makes any
        // later URL callback fail its check and be dropped.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPrepared = false;
            mCurrentItem = null;
            stateChange(MetaState.IDLE);
        }
    }
}
