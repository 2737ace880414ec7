/*
 * Robolectric tests of MBMediaView's three tap outcomes: entering and leaving full screen, staying
 * inline while the video is not playing, and opening the click URL when full screen is off. Each
 * test starts with full screen allowed, a video and landing URL set, and the view as the
 * activity's content. tap can first fire the VideoView's prepared listener, which hides the
 * spinner and starts playback, so the full-screen check passes.
 */
package com.mbridge.msdk.nativex.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.zallatra.dating.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class MBMediaViewTest {
    private Activity activity;
    private MBMediaView mediaView;

    @Before
    public void showAsTheReadmeExample() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        mediaView = new MBMediaView(activity);
        mediaView.setAllowFullScreen(true);
        mediaView.setVideo("https://example.com/ad.mp4", "https://example.com/landing");
        activity.setContentView(mediaView);
    }

    /**
     * Child 0 of the player is the VideoView; onPrepared gets null because the listener ignores
     * its argument.
     */
    private void tap(boolean videoPlays) {
        if (videoPlays) {
            shadowOf((VideoView) mediaView.mediaPlayerView.getChildAt(0)).getOnPreparedListener().onPrepared(null);
        }
        mediaView.mediaPlayerView.performClick();
    }

    @Test
    public void tapGoesFullScreenAndCloseComesBack() {
        tap(true);
        // After the first tap the player lives in the backdrop frame, and that frame sits directly
        // in the decor view.
        assertSame(mediaView.fullScreenView, mediaView.mediaPlayerView.getParent());
        assertSame(activity.getWindow().getDecorView(), mediaView.fullScreenView.getParent());
        // Child 1 of the backdrop is the Close button, because it is added after the player.
        View close = mediaView.fullScreenView.getChildAt(1);
        assertEquals(View.GONE, close.getVisibility());
        // In full screen a second tap reveals Close instead of opening the URL.
        tap(false);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(mediaView.isFullScreen);
        assertSame(mediaView, mediaView.mediaPlayerView.getParent());
        // After exit the backdrop frame is kept but has no parent.
        assertNull(mediaView.fullScreenView.getParent());
    }

    @Test
    public void tapWhileLoadingStaysInlineAndIndicatorsHideLater() {
        // Children 1 and 2 are the sound indicator and the progress bar, in the order
        // MediaPlayerView adds them.
        View soundIndicator = mediaView.mediaPlayerView.getChildAt(1);
        View progressView = mediaView.mediaPlayerView.getChildAt(2);
        // Without the prepared callback, the spinner from setVideo is still visible, so the tap
        // only logs and stays inline.
        tap(false);
        assertFalse(mediaView.isFullScreen);
        assertTrue(MainActivityTest.logged("MBMediaView", "is loading or no playing return;"));
        assertEquals(View.VISIBLE, soundIndicator.getVisibility());
        assertEquals(View.VISIBLE, progressView.getVisibility());
        // Moving the main looper three seconds ahead runs the hide runnable, which was posted with
        // a 3000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, soundIndicator.getVisibility());
        assertEquals(View.GONE, progressView.getVisibility());
    }

    @Test
    public void tapWhenFullScreenNotAllowedOpensClickUrl() {
        mediaView.setAllowFullScreen(false);
        tap(true);
        assertFalse(mediaView.isFullScreen);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/landing", opened.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
        // The CLICK interaction shows up as a log line under the OMID tag.
        assertTrue(MainActivityTest.logged("OMID", "adUserInteraction CLICK"));

        // A one-slot array lets the anonymous ContextWrapper record the intent it is asked to
        // start.
        Intent[] openedInClickContext = new Intent[1];
        mediaView.setClickContext(new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                openedInClickContext[0] = intent;
            }
        });
        // With a click context set, the intent is started there instead of in the view's own
        // context.
        tap(false);
        assertEquals("https://example.com/landing", openedInClickContext[0].getDataString());

        // A null click URL makes the open throw, and the handler logs the throwable instead of
        // letting it leave the click.
        mediaView.setVideo("https://example.com/ad.mp4", null);
        tap(false);
        assertTrue(ShadowLog.getLogsForTag("MBMediaView").stream().anyMatch(item -> item.throwable != null));
    }
}
