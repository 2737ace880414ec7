/*
 * A frame that hosts a MediaPlayerView playing an ad video and sends taps on it to one shared
 * MediaClickHandler. Every tap shows the sound and progress indicators, and an inline tap also
 * schedules them to hide three seconds later. When full screen is allowed and the video is
 * playing, a tap moves the player into a black frame added to the root view. A later tap there
 * reveals a Close button that moves the player back. Otherwise the tap opens the click URL set by
 * setVideo in a new task and reports a CLICK to MediaEvents.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.iab.omid.library.mmadbridge.adsession.media.MediaEvents;
import com.mbridge.msdk.foundation.tools.LogTool;
import com.mbridge.msdk.widget.ViewClickHandler;

public class MBMediaView extends FrameLayout {
    /**
     * This is true between enterFullScreen and exitFullScreen, and it makes a tap show the Close
     * button instead of taking the other paths.
     */
    boolean isFullScreen;
    /**
     * Defaults to false, so a tap opens the click URL until setAllowFullScreen(true) is called.
     */
    boolean allowFullScreen;
    /**
     * A new frame is made on each entry and kept, detached, after exit, so the handler checks both
     * null and getParent().
     */
    FrameLayout fullScreenView;
    /**
     * When null, the landing page is started from the tapped view's context instead.
     */
    Context clickContext;
    MediaEvents mediaEvents = new MediaEvents();
    MediaPlayerView mediaPlayerView;
    /**
     * The player and the full-screen backdrop share this handler, so taps on either go through the
     * same decision.
     */
    private final MediaClickHandler clickHandler = new MediaClickHandler(this);
    private final Runnable hideIndicators = () -> {
        mediaPlayerView.showSoundIndicator(false);
        mediaPlayerView.showProgressView(false);
    };
    /**
     * Set only by enterFullScreen; showFullScreenUI is reached only while isFullScreen is true, so
     * it is not null there.
     */
    private Button closeButton;
    private String clickUrl;

    /**
     * The listener is set before the player is added, so every tap on it reaches onViewClick.
     */
    public MBMediaView(Context context) {
        super(context);
        mediaPlayerView = new MediaPlayerView(context);
        mediaPlayerView.setOnClickListener(clickHandler);
        addView(mediaPlayerView);
    }

    /**
     * Stores the landing URL for later taps and starts loading, which keeps the player's spinner
     * visible until the video is prepared.
     */
    public void setVideo(String videoUrl, String clickUrl) {
        this.clickUrl = clickUrl;
        mediaPlayerView.play(videoUrl);
    }

    public void setAllowFullScreen(boolean allowFullScreen) {
        this.allowFullScreen = allowFullScreen;
    }

    public void setClickContext(Context clickContext) {
        this.clickContext = clickContext;
    }

    /**
     * Removing the pending runnable first restarts the 3000 ms countdown, so the indicators hide
     * three seconds after the last tap, not the first.
     */
    private void hideIndicatorsLater() {
        removeCallbacks(hideIndicators);
        postDelayed(hideIndicators, 3000);
    }

    /**
     * The player must leave this view before joining the new frame, because a View with a parent
     * cannot be added elsewhere and addView throws. The frame goes on the root view, above the
     * content, and its Close button stays hidden until the next tap.
     */
    private void enterFullScreen() {
        fullScreenView = new FrameLayout(getContext());
        fullScreenView.setBackgroundColor(Color.BLACK);
        fullScreenView.setOnClickListener(clickHandler);
        removeView(mediaPlayerView);
        fullScreenView.addView(mediaPlayerView);
        closeButton = new Button(getContext());
        closeButton.setText("Close");
        closeButton.setVisibility(GONE);
        closeButton.setOnClickListener(view -> exitFullScreen());
        fullScreenView.addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ((ViewGroup) getRootView()).addView(fullScreenView);
        isFullScreen = true;
    }

    private void showFullScreenUI() {
        closeButton.setVisibility(VISIBLE);
    }

    /**
     * The player moves back before the frame is detached; the frame object stays in fullScreenView
     * with no parent, so the next allowed tap can enter full screen again.
     */
    private void exitFullScreen() {
        fullScreenView.removeView(mediaPlayerView);
        addView(mediaPlayerView);
        ((ViewGroup) fullScreenView.getParent()).removeView(fullScreenView);
        isFullScreen = false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity. A
     * null clickUrl makes Uri.parse throw, and the click handler catches and logs that.
     */
    private void openClickUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A static nested class with an explicit reference to its view; it reads the view's
     * package-private state directly.
     */
    static final class MediaClickHandler extends ViewClickHandler {
        final MBMediaView mediaView;

        MediaClickHandler(MBMediaView mediaView) {
            this.mediaView = mediaView;
        }

        @Override
        protected final void onViewClick(View view) {
            try {
                // No new hide is scheduled in full screen, so indicators shown by this tap stay
                // visible there.
                if (!this.mediaView.isFullScreen) {
                    this.mediaView.hideIndicatorsLater();
                }

                this.mediaView.mediaPlayerView.showSoundIndicator(true);
                this.mediaView.mediaPlayerView.showProgressView(true);
                // Go full screen only when it is allowed, not already active, and no full-screen view
                // is attached; otherwise show the full-screen UI or take the click path.
                if (this.mediaView.allowFullScreen && !this.mediaView.isFullScreen && (this.mediaView.fullScreenView == null || this.mediaView.fullScreenView.getParent() == null)) {
                    // Skip the switch while the half loading view shows or nothing plays; the click is
                    // then only logged.
                    if (!this.mediaView.mediaPlayerView.halfLoadingViewisVisible() && this.mediaView.mediaPlayerView.isPlaying()) {
                        this.mediaView.enterFullScreen();
                    } else {
                        LogTool.logMessage("MBMediaView", "is loading or no playing return;");
                    }
                } else if (this.mediaView.isFullScreen) {
                    LogTool.logMessage("MBMediaView", "fullScreenShowUI");
                    this.mediaView.showFullScreenUI();
                } else {
                    // Use the stored click context, falling back to the clicked view's context when it
                    // is null.
                    if (this.mediaView.clickContext != null) {
                        this.mediaView.openClickUrl(this.mediaView.clickContext);
                    } else {
                        this.mediaView.openClickUrl(view.getContext());
                    }

                    LogTool.logDetail("MBMediaView", "不允许全屏 跳gp");
                    // This CLICK is reported only after startActivity returns; if opening throws,
                    // the catch skips it.
                    if (this.mediaView.mediaEvents != null) {
                        this.mediaView.mediaEvents.adUserInteraction(InteractionType.CLICK);
                    }
                }
            } catch (Throwable e) {
                // Any Throwable is logged and swallowed, so it never leaves the click handler.
                LogTool.logThrowable("MBMediaView", e.getMessage(), e);
            }

        }
    }
}
