/*
 * A launcher activity that keeps itself and its splash dialog in static fields and shows the
 * splash with tips from resources. initEngine sets the engine's view as content and passes the
 * engine's loading percentages to the splash.
 */
package com.zallatra.dating;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;

import engine.GameEngine;

public class MainActivity extends Activity {
	public static MainActivity mainActivity;
	public static SplashDialog mSplashDialog;
	public static String deviceID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainActivity = this;
		mSplashDialog = new SplashDialog(this);
		mSplashDialog.setTips(getResources().getStringArray(R.array.splash_tips));
		mSplashDialog.showSplash();
	}

	public void initEngine() {
		GameEngine engine = new GameEngine(this);
		setContentView(engine.view);
		engine.start(mSplashDialog::setPercent);
	}

	public void exitApp() {
		finish();
		Process.killProcess(Process.myPid());
	}
}
