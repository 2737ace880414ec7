/*
 * Robolectric tests of MainActivity start-up. A normal start initialises the SDK, sets the
 * analytics headers, and runs the engine until the splash closes. A start with no network offers a
 * retry dialog and then an exit. Another test checks the real-name and anti-addiction callbacks
 * registered during start-up. The logged and noNetwork helpers are shared with the other test
 * classes.
 */
package com.zallatra.dating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.applog.header.AppLogHeaderHelper;
import com.ss.union.game.sdk.core.realName.LGRealNameManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Returns true when any entry under the tag has exactly this message; ShadowLog holds the
	 * entries captured in the current test.
	 */
	public static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> message.equals(item.msg));
	}

	/**
	 * Clearing the active network makes SDK init call onInitFailed with -1 instead of succeeding.
	 */
	static void noNetwork() {
		Context application = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void startInitsSdkLoadsEngineAndClosesSplash() {
		// deviceID is static and can outlive earlier tests, so it is cleared to prove that this
		// start sets it.
		MainActivity.deviceID = null;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		String[] tips = activity.getResources().getStringArray(R.array.splash_tips);
		TextView tipsView = MainActivity.mSplashDialog.findViewById(R.id.tipsView);
		assertEquals(tips[1] + "(0%)", tipsView.getText().toString());
		assertNotNull(MainActivity.deviceID);
		assertEquals("jrtt", AppLogHeaderHelper.headers.get("channel"));
		assertEquals("1", AppLogHeaderHelper.headers.get("user_type"));
		assertEquals("YOUR_APP_ID", AppLogHeaderHelper.headers.get("app_id"));
		assertTrue(logged("DemoApplication", "abResult = {\"group\":\"default\"}"));

		// The engine's last step reports 100% after 4 × 300 = 1200 ms. At 100%, with more than a
		// second gone, the splash closes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
		assertEquals(tips[0] + "(100%)", tipsView.getText().toString());
		assertFalse(MainActivity.mSplashDialog.isShowing());
	}

	@Test
	public void noNetworkOffersRetryThenExit() {
		// This must run before the activity is built, so that the posted SDK init finds no
		// network.
		noNetwork();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(offer).getTitle().toString());
		assertEquals("重试", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// Retry runs init again, and idling lets its posted task fail again and show a fresh
		// dialog.
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(offer, again);
		assertEquals("退出", again.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertFalse(activity.isFinishing());
		// Only the second dialog's negative button, exit, finishes the activity.
		again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void realNameResultsLoggedAndAntiAddictionExits() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		LGRealNameManager manager = LGSDKDevKit.getRealNameManager();
		// The callbacks are kept as public fields on the manager, so the test invokes them
		// directly, as the SDK would.
		manager.globalRealNameAuthCallback.onSuccess(true, false, null);
		assertTrue(logged("RealNameAuthResult", "onSuccess isRealNameValid : true--isAdult = false"));
		manager.globalRealNameAuthCallback.onFail(3, "expired");
		assertTrue(logged("RealNameAuthResult", "onFail errorCode : 3--errorMsg = expired"));

		// An anti-addiction trigger must finish the activity.
		manager.antiAddictionGlobalCallback.onTriggerAntiAddiction();
		assertTrue(activity.isFinishing());
	}
}
