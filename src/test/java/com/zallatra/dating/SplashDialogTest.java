/*
 * Robolectric tests of SplashDialog with the engine never started, so only the test sets the
 * percentage. They check that percentages are clamped to 0 through 100, and that the splash closes
 * at 100% but not sooner than one second after it appears. They also check that an open age panel
 * holds the close back, and that the tips turn every second. The last test covers Back being
 * consumed and the colour and text-visibility setters.
 */
package com.zallatra.dating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashDialogTest {
	private SplashDialog splash;
	private TextView tipsView;

	@Before
	public void startWithoutEngine() {
		// Without a network init fails, so no engine progress reaches the splash.
		MainActivityTest.noNetwork();
		Robolectric.buildActivity(MainActivity.class).setup();
		splash = MainActivity.mSplashDialog;
		tipsView = splash.findViewById(R.id.tipsView);
	}

	/**
	 * Moves the paused main looper's clock forward and runs every task that falls due.
	 */
	private static void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void percentIsClampedAndClosesNoSoonerThanOneSecond() {
		// -5 shows as 0% and 250 as 100%, so out-of-range values are clamped.
		splash.setPercent(-5);
		assertTrue(tipsView.getText().toString().endsWith("(0%)"));
		splash.setPercent(250);
		assertTrue(tipsView.getText().toString().endsWith("(100%)"));
		// 100% is reached at 0 ms, but the splash still shows at 900 ms and closes only at 1000
		// ms.
		wait(900);
		assertTrue(splash.isShowing());
		wait(100);
		assertFalse(splash.isShowing());
	}

	@Test
	public void agePanelHoldsTheCloseUntilItCloses() {
		View eightbtn = splash.findViewById(R.id.eightbtn);
		View relative = splash.findViewById(R.id.relative);
		// With the one-second minimum already past, only the open panel can be holding back the
		// close.
		wait(1000);
		eightbtn.performClick();
		assertEquals(View.VISIBLE, relative.getVisibility());
		assertEquals(View.INVISIBLE, eightbtn.getVisibility());
		splash.setPercent(100);
		// wait(0) runs tasks that are already due without moving the clock.
		wait(0);
		assertTrue(splash.isShowing());

		splash.findViewById(R.id.eightbtn2).performClick();
		assertEquals(View.INVISIBLE, relative.getVisibility());
		assertEquals(View.VISIBLE, eightbtn.getVisibility());
		// Closing the panel releases the pending close, which runs on the next idle.
		wait(0);
		assertFalse(splash.isShowing());
	}

	@Test
	public void tipsTurnEachSecondBackIsIgnoredAndLooksChange() {
		String[] tips = splash.getContext().getResources().getStringArray(R.array.splash_tips);
		// The text is the current tip followed by the percentage in brackets, and after tips[1] it
		// wraps back to tips[0].
		assertEquals(tips[0] + "(0%)", tipsView.getText().toString());
		wait(1000);
		assertEquals(tips[1] + "(0%)", tipsView.getText().toString());
		wait(1000);
		assertEquals(tips[0] + "(0%)", tipsView.getText().toString());

		// A true return means Back was consumed, so the dialog stays open.
		assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(splash.isShowing());
		splash.setFontColor(Color.RED);
		assertEquals(Color.RED, tipsView.getCurrentTextColor());
		splash.setBackgroundColor(Color.BLUE);
		assertEquals(Color.BLUE, ((ColorDrawable) splash.findViewById(R.id.layout).getBackground()).getColor());
		splash.showTextInfo(false);
		assertEquals(View.INVISIBLE, tipsView.getVisibility());
		splash.showTextInfo(true);
		assertEquals(View.VISIBLE, tipsView.getVisibility());
	}
}
