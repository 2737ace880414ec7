/*
 * A frame that layers a VideoView, a square sound indicator at the top right, a horizontal
 * progress bar at the bottom and a centred loading spinner. play shows the spinner and sets the
 * video URI. Once the video is prepared, the spinner hides and playback starts. So
 * halfLoadingViewisVisible stays true from play until preparation.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

public class MediaPlayerView extends FrameLayout {
    private final VideoView videoView;
    private final View soundIndicator;
    private final ProgressBar progressView;
    private final ProgressBar halfLoadingView;

    public MediaPlayerView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView);
        soundIndicator = new View(context);
        soundIndicator.setBackgroundColor(0xFFFFC107);
        // The 48 by 48 size is in raw pixels, because LayoutParams sizes are pixels.
        addView(soundIndicator, new LayoutParams(48, 48, Gravity.TOP | Gravity.END));
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        halfLoadingView = new ProgressBar(context);
        addView(halfLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Both indicators start hidden, and MBMediaView shows them on tap.
        showSoundIndicator(false);
        showProgressView(false);
        halfLoadingView.setVisibility(GONE);
        // The spinner shown by play is hidden only here, and playback starts at once without a
        // separate start call.
        videoView.setOnPreparedListener(player -> {
            halfLoadingView.setVisibility(GONE);
            videoView.start();
        });
    }

    public void play(String url) {
        halfLoadingView.setVisibility(VISIBLE);
        videoView.setVideoURI(Uri.parse(url));
    }

    public void showSoundIndicator(boolean show) {
        soundIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void showProgressView(boolean show) {
        progressView.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean halfLoadingViewisVisible() {
        return halfLoadingView.getVisibility() == VISIBLE;
    }

    /**
     * This reports VideoView's own state, and MBMediaView needs it to be true before it enters
     * full screen.
     */
    public boolean isPlaying() {
        return videoView.isPlaying();
    }
}
