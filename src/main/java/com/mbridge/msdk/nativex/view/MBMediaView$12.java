package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.LogTool;
import com.mbridge.msdk.widget.ViewClickHandler;

final class MBMediaView$12 extends ViewClickHandler {
    final MBMediaView mediaView;

    MBMediaView$12(MBMediaView mediaView) {
        super();
        this.mediaView = mediaView;
    }

    @Override
    protected final void onViewClick(View view) {
        try {
            if (!this.mediaView.isFullScreen) {
                MBMediaView.access$20000(this.mediaView);
            }

            this.mediaView.mediaPlayerView.showSoundIndicator(true);
            this.mediaView.mediaPlayerView.showProgressView(true);
            // Go full screen only when it is allowed, not already active, and no full-screen view
            // is attached; otherwise show the full-screen UI or take the click path.
            if (this.mediaView.allowFullScreen && !this.mediaView.isFullScreen && (this.mediaView.fullScreenView == null || this.mediaView.fullScreenView.getParent() == null)) {
                // Skip the switch while the half loading view shows or nothing plays; the click is
                // then only logged.
                if (!this.mediaView.mediaPlayerView.halfLoadingViewisVisible() && this.mediaView.mediaPlayerView.isPlaying()) {
                    MBMediaView.access$20200(this.mediaView);
                } else {
                    LogTool.logMessage("MBMediaView", "is loading or no playing return;");
                }
            } else if (this.mediaView.isFullScreen) {
                LogTool.logMessage("MBMediaView", "fullScreenShowUI");
                MBMediaView.access$20300(this.mediaView);
            } else {
                // Use the stored click context, falling back to the clicked view's context when it
                // is null.
                if (this.mediaView.clickContext != null) {
                    MBMediaView.access$14600(this.mediaView, this.mediaView.clickContext);
                } else {
                    MBMediaView.access$14600(this.mediaView, view.getContext());
                }

                LogTool.logDetail("MBMediaView", "不允许全屏 跳gp");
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
