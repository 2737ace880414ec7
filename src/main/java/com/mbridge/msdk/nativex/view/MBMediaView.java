package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.iab.omid.library.mmadbridge.adsession.media.MediaEvents;

public class MBMediaView extends FrameLayout {
    boolean isFullScreen;
    boolean allowFullScreen;
    FrameLayout fullScreenView;
    Context clickContext;
    MediaEvents mediaEvents = new MediaEvents();
    MediaPlayerView mediaPlayerView;
    private final MBMediaView$12 clickHandler = new MBMediaView$12(this);
    private final Runnable hideIndicators = () -> {
        mediaPlayerView.showSoundIndicator(false);
        mediaPlayerView.showProgressView(false);
    };
    private Button closeButton;
    private String clickUrl;

    public MBMediaView(Context context) {
        super(context);
        mediaPlayerView = new MediaPlayerView(context);
        mediaPlayerView.setOnClickListener(clickHandler);
        addView(mediaPlayerView);
    }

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

    static void access$20000(MBMediaView mediaView) {
        mediaView.hideIndicatorsLater();
    }

    static void access$20200(MBMediaView mediaView) {
        mediaView.enterFullScreen();
    }

    static void access$20300(MBMediaView mediaView) {
        mediaView.showFullScreenUI();
    }

    static void access$14600(MBMediaView mediaView, Context context) {
        mediaView.openClickUrl(context);
    }

    private void hideIndicatorsLater() {
        removeCallbacks(hideIndicators);
        postDelayed(hideIndicators, 3000);
    }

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

    private void exitFullScreen() {
        fullScreenView.removeView(mediaPlayerView);
        addView(mediaPlayerView);
        ((ViewGroup) fullScreenView.getParent()).removeView(fullScreenView);
        isFullScreen = false;
    }

    private void openClickUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
