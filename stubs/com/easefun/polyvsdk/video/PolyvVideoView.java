// Stands in for the Polyv VOD SDK's PolyvVideoView (com.easefun.polyvsdk, not served by a registry).
// A player that decodes nothing: setVid "loads" the video for LOAD_MS (the buffering indicator shows meanwhile),
// takes its duration from the video's information in the download dir (PolyvSDKUtil.loadVideoJSON2Video) or
// DEFAULT_DURATION_MS without it, reports prepared and starts playing. While playing, the position advances with
// the clock times the speed, reported every TICK_MS through the position listener, until the end, which is reported
// as completion. All of it runs on the main thread's Handler. pause/start/resume/seekTo/setSpeed act on that clock;
// audio focus, volume (music stream), window brightness and the screenshot block (FLAG_SECURE) are the real ones.
// Touch gestures on the view are reported to the gesture listeners. This build plays no advertisements, teasers,
// questions, subtitles or marquees, and has no video service to report a status or a decoder to fail, so those
// switches and listeners have nothing to act on.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAudioFocusChangeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGetCurrentPositionListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekStartListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayerErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

public class PolyvVideoView extends PolyvVideoViewListenerEvent implements IPolyvVideoView {

    /** Reason given to the play-error listener when setVid gets no video id. */
    public static final int ERROR_EMPTY_VID = 1;

    static final int LOAD_MS = 300;
    static final int TICK_MS = 500;
    static final int DEFAULT_DURATION_MS = 60_000;

    private static final int IDLE = 0, PREPARING = 1, PLAYING = 2, PAUSED = 3, COMPLETED = 4, ERROR = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener focusListener;
    private final GestureDetector gestureDetector;
    private final Gestures gestures = new Gestures();

    private int state = IDLE;
    private String vid;
    private int duration;
    /** Position in ms at lastTick. */
    private int position;
    private long lastTick;
    private int pendingSeek = -1;
    private float speed = 1f;
    private String priorityMode = "video";
    private boolean needGestureDetector;
    private View bufferingIndicator;

    private IPolyvOnPlayPauseListener playPauseListener;
    private IPolyvOnVideoPlayErrorListener2 playErrorListener;
    private IPolyvOnAudioFocusChangeListener audioFocusChangeListener;
    private IPolyvOnChangeModeListener changeModeListener;
    private IPolyvOnGetCurrentPositionListener positionListener;
    private IPolyvOnSeekStartListener seekStartListener;
    private IPolyvOnGestureClickListener clickListener;
    private IPolyvOnGestureDoubleClickListener doubleClickListener;
    private IPolyvOnGestureLongTouchListener longTouchListener;
    private IPolyvOnGestureLeftUpListener leftUpListener;
    private IPolyvOnGestureLeftDownListener leftDownListener;
    private IPolyvOnGestureRightUpListener rightUpListener;
    private IPolyvOnGestureRightDownListener rightDownListener;
    private IPolyvOnGestureSwipeLeftListener swipeLeftListener;
    private IPolyvOnGestureSwipeRightListener swipeRightListener;

    private final Runnable prepare = this::onPrepared;
    private final Runnable tick = this::onTick;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = change -> {
            if (audioFocusChangeListener != null) {
                audioFocusChangeListener.onChange(this, change);
            }
        };
        gestureDetector = new GestureDetector(context, gestures);
    }

    // <editor-fold desc="playback">

    public void setVid(String vid) {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(tick);
        this.vid = vid;
        position = 0;
        duration = 0;
        pendingSeek = -1;
        if (TextUtils.isEmpty(vid)) {
            state = ERROR;
            if (playErrorListener != null) {
                playErrorListener.onVideoPlayError(ERROR_EMPTY_VID);
            }
            return;
        }
        state = PREPARING;
        showBuffering(true);
        info(MediaPlayer.MEDIA_INFO_BUFFERING_START);
        handler.postDelayed(prepare, LOAD_MS);
    }

    private void onPrepared() {
        PolyvVideoVO video = PolyvSDKUtil.loadVideoJSON2Video(vid);
        duration = video != null && video.getDuration2Millisecond() > 0
                ? (int) video.getDuration2Millisecond() : DEFAULT_DURATION_MS;
        state = PAUSED;
        if (pendingSeek >= 0) {
            position = clamp(pendingSeek);
            pendingSeek = -1;
        }
        showBuffering(false);
        info(MediaPlayer.MEDIA_INFO_BUFFERING_END);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        start();
    }

    private void onTick() {
        if (state != PLAYING) {
            return;
        }
        position = getCurrentPosition();
        lastTick = SystemClock.uptimeMillis();
        if (positionListener != null) {
            positionListener.onGet(position, duration);
        }
        if (position >= duration) {
            state = COMPLETED;
            audioManager.abandonAudioFocus(focusListener);
            if (playPauseListener != null) {
                playPauseListener.onCompletion();
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
            return;
        }
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void start() {
        if (state != PAUSED && state != COMPLETED) {
            return;
        }
        if (position >= duration) {
            position = 0;
        }
        state = PLAYING;
        lastTick = SystemClock.uptimeMillis();
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (playPauseListener != null) {
            playPauseListener.onPlay();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != PLAYING) {
            return;
        }
        position = getCurrentPosition();
        state = PAUSED;
        handler.removeCallbacks(tick);
        if (playPauseListener != null) {
            playPauseListener.onPause();
        }
    }

    @Override
    public void pause(boolean fromUser, boolean isShown) {
        pause();
    }

    /** Plays on after a pause. */
    public void resume() {
        if (state == PAUSED) {
            start();
        }
    }

    /** Moves to msec; while the video still loads, it starts there once prepared. */
    public void seekTo(int msec) {
        if (state == PREPARING) {
            pendingSeek = msec;
            return;
        }
        if (state == IDLE || state == ERROR) {
            return;
        }
        if (seekStartListener != null) {
            seekStartListener.onSeekStart(getCurrentPosition());
        }
        position = clamp(msec);
        lastTick = SystemClock.uptimeMillis();
    }

    public void destroy() {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(tick);
        audioManager.abandonAudioFocus(focusListener);
        showBuffering(false);
        state = IDLE;
        vid = null;
    }

    private int clamp(int msec) {
        return Math.max(0, Math.min(duration, msec));
    }

    private void info(int what) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(what, 0);
        }
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** In milliseconds; 0 until prepared. */
    public int getDuration() {
        return duration;
    }

    /** In milliseconds. */
    public int getCurrentPosition() {
        if (state != PLAYING) {
            return position;
        }
        long elapsed = SystemClock.uptimeMillis() - lastTick;
        // The position here comes from the clock, not from a decoder as in the SDK's own player.
        // Example: position 10000, 2000 ms since lastTick at speed 1.5 gives 10000 + 3000 = 13000,
        // capped at duration.
        return Math.min(duration, position + (int) (elapsed * speed));
    }

    @Override
    public boolean isPlaying() {
        return state == PLAYING;
    }

    public boolean isInPlaybackState() {
        return state == PLAYING || state == PAUSED || state == COMPLETED;
    }

    public boolean isCompletedState() {
        return state == COMPLETED;
    }

    /** Whether playback ended in an error. */
    public boolean isExceptionCompleted() {
        return state == ERROR;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        lastTick = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    /** "video" or "audio": what is played when a video offers both. */
    public void setPriorityMode(String mode) {
        if (!TextUtils.equals(priorityMode, mode)) {
            priorityMode = mode;
            if (changeModeListener != null) {
                changeModeListener.onChangeMode(mode);
            }
        }
    }

    public String getPriorityMode() {
        return priorityMode;
    }

    /** Shown while the video loads. */
    public void setPlayerBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
        showBuffering(state == PREPARING);
    }

    /** The app shows and hides its controller from the gesture listeners; the player itself has nothing to tell it. */
    public void setMediaController(View controller) {
    }

    // </editor-fold>

    // <editor-fold desc="device">

    /** The music stream's volume in percent. */
    public int getVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setVolume(int percent) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(max * percent / 100f), 0);
    }

    /** The window's brightness in percent (the system setting while the window sets none). */
    public int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness < 0) {
            brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        }
        return Math.round(brightness * 100);
    }

    public void setBrightness(Activity activity, int percent) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = Math.max(0.01f, Math.min(1f, percent / 100f));
        activity.getWindow().setAttributes(params);
    }

    /** Blocks (or allows again) screenshots and screen recording of the activity's window. */
    public void disableScreenCAP(Activity activity, boolean disable) {
        if (disable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    // </editor-fold>

    // <editor-fold desc="listeners">

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        playPauseListener = listener;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        playErrorListener = listener;
    }

    public void setOnAudioFocusChangeListener(IPolyvOnAudioFocusChangeListener listener) {
        audioFocusChangeListener = listener;
    }

    public void setOnChangeModeListener(IPolyvOnChangeModeListener listener) {
        changeModeListener = listener;
    }

    public void setOnGetCurrentPositionListener(IPolyvOnGetCurrentPositionListener listener) {
        positionListener = listener;
    }

    public void setOnSeekStartListener(IPolyvOnSeekStartListener listener) {
        seekStartListener = listener;
    }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener listener) {
    }

    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener listener) {
    }

    public void setOnVideoPlayerErrorListener(IPolyvOnVideoPlayerErrorListener2 listener) {
    }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener listener) {
    }

    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener listener) {
    }

    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 listener) {
    }

    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 listener) {
    }

    public void setOnVideoSRTPreparedListener(IPolyvOnVideoSRTPreparedListener listener) {
    }

    public void setOnVideoSRTListener(IPolyvOnVideoSRTListener listener) {
    }

    // </editor-fold>

    // <editor-fold desc="switches this build has nothing for">

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenTeaserWhenLocalPlay(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int seconds) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setShouldPlayAdBeforeContinue(boolean playAd) {
    }

    public void setSeekType(int seekType) {
    }

    public void setAudioSeekType(int seekType) {
    }

    /** Loading takes LOAD_MS here, far below any timeout. */
    public void setLoadTimeoutSecond(boolean enable, int seconds) {
    }

    public void setBufferTimeoutSecond(boolean enable, int seconds) {
    }

    // </editor-fold>

    // <editor-fold desc="gestures">

    public void setNeedGestureDetector(boolean need) {
        needGestureDetector = need;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener listener) {
        clickListener = listener;
    }

    public void setOnGestureDoubleClickListener(IPolyvOnGestureDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public void setOnGestureLongTouchListener(IPolyvOnGestureLongTouchListener listener) {
        longTouchListener = listener;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener listener) {
        leftUpListener = listener;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener listener) {
        leftDownListener = listener;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener listener) {
        rightUpListener = listener;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener listener) {
        rightDownListener = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        swipeLeftListener = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        swipeRightListener = listener;
    }

    private boolean isFullscreen() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!needGestureDetector) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            gestures.finish();
        }
        return true;
    }

    /**
     * A drag is read from its first movement: sideways it seeks (one second per STEP_PX, reported as it goes and
     * once more when the finger lifts), up or down on the left half it is brightness, on the right half volume (one
     * report per STEP_PX).
     */
    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        private static final int NONE = 0, SWIPE = 1, LEFT = 2, RIGHT = 3;
        private static final float STEP_PX = 20;

        private int kind = NONE;
        private float pending;
        private int lastSwipeDirection;
        private boolean longTouch;

        @Override
        public boolean onDown(MotionEvent e) {
            kind = NONE;
            pending = 0;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (clickListener != null) {
                clickListener.callback(false, isFullscreen());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (doubleClickListener != null) {
                doubleClickListener.callback();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            longTouch = true;
            if (longTouchListener != null) {
                longTouchListener.callback(false, true, isFullscreen());
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (kind == NONE) {
                kind = Math.abs(distanceX) > Math.abs(distanceY) ? SWIPE
                        : (e1 != null && e1.getX() < getWidth() / 2f) ? LEFT : RIGHT;
            }
            // distances are the previous point minus the new one: positive means left or up
            pending += kind == SWIPE ? -distanceX : distanceY;
            while (Math.abs(pending) >= STEP_PX) {
                int direction = pending > 0 ? 1 : -1;
                pending -= direction * STEP_PX;
                step(direction);
            }
            return true;
        }

        private void step(int direction) {
            boolean full = isFullscreen();
            if (kind == SWIPE) {
                lastSwipeDirection = direction;
                if (direction > 0 && swipeRightListener != null) {
                    swipeRightListener.callback(false, 1, false);
                } else if (direction < 0 && swipeLeftListener != null) {
                    swipeLeftListener.callback(false, 1, false);
                }
            } else if (kind == LEFT) {
                if (direction > 0 && leftUpListener != null) {
                    leftUpListener.callback(false, full);
                } else if (direction < 0 && leftDownListener != null) {
                    leftDownListener.callback(false, full);
                }
            } else if (direction > 0 && rightUpListener != null) {
                rightUpListener.callback(false, full);
            } else if (direction < 0 && rightDownListener != null) {
                rightDownListener.callback(false, full);
            }
        }

        void finish() {
            if (kind == SWIPE) {
                if (lastSwipeDirection > 0 && swipeRightListener != null) {
                    swipeRightListener.callback(false, 0, true);
                } else if (lastSwipeDirection < 0 && swipeLeftListener != null) {
                    swipeLeftListener.callback(false, 0, true);
                }
            }
            if (longTouch) {
                longTouch = false;
                if (longTouchListener != null) {
                    longTouchListener.callback(false, false, isFullscreen());
                }
            }
            kind = NONE;
            lastSwipeDirection = 0;
        }
    }

    // </editor-fold>
}
