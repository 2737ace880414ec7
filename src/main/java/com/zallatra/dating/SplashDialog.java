/*
 * Shows a full-screen splash dialog that rotates tip text with a load percentage, starts the game
 * SDK, and closes once loading reaches 100% and a minimum display time has passed. showSplash
 * shows the dialog, starts a once-per-second tip loop through mSplashHandler message 0, and begins
 * SDK setup. setPercent(100) calls dismissSplash, which sends message 1 to stop the loop and
 * dismiss. While the panel opened by eightbtn is visible, dismissal is deferred through the loaded
 * flag, and eightbtn2 completes it.
 */
package com.zallatra.dating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.applog.header.AppLogHeaderHelper;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

import org.json.JSONObject;

public class SplashDialog extends Dialog {
	private Context mContext;
	private TextView mTipsView;
	private View mLayout;
	/**
	 * Counted in seconds; it is multiplied by 1000 before being compared with elapsed
	 * milliseconds.
	 */
	private long mleastShowTime = 1; // seconds
	private String[] mTips = new String[0];
	private int mIndex = 0;
	private int mPercent = 0;
	private long mStartTime;
	private int mFontColor;
	private RelativeLayout relative;
	private Button eightbtn,eightbtn2;
	/**
	 * Set when dismissal was requested while the overlay panel was open, so that closing the panel
	 * can finish the dismissal.
	 */
	private boolean loaded = false;
	
	public SplashDialog(Context context) {
		super(context, R.style.Splash);
		mContext = context;
	}
	
	public void setTips(String[] tips) {
		mTips = tips;
	}
	
	/**
	 * Clamps the value to 0..100: 150 becomes 100 and starts dismissal, while -5 becomes 0. It
	 * shows the current tip without advancing mIndex, and it needs mTipsView, which is bound in
	 * onCreate.
	 */
	public void setPercent(int percent) {
		mPercent = percent;
		if (mPercent > 100) {
			mPercent = 100;
		}
		if (mPercent < 0) {
			mPercent = 0;
		}
		int len = mTips.length;
		if (len > 0) {
			// The handler's tick may have left mIndex equal to len after the last tip, so it wraps
			// back to 0 here.
			mIndex = mIndex >= len ? 0 : mIndex;
			mTipsView.setText(mTips[mIndex] + "(" + mPercent + "%)");
		}
		if (mPercent == 100) {
			dismissSplash();
		}
	}
	
	/**
	 * These setters use views bound in onCreate, which Dialog runs on the first show(), so call
	 * them only after showSplash.
	 */
	public void setFontColor(int color) {
		mTipsView.setTextColor(color);
	}
	
	public void setBackgroundColor(int color) {
		mLayout.setBackgroundColor(color);
	}
	
	public void showTextInfo(boolean isShow) {
		if (isShow) {
			mTipsView.setVisibility(View.VISIBLE);
		} else {
			mTipsView.setVisibility(View.INVISIBLE);
		}
	}
	
	public void showSplash() {
		// show() comes first so that onCreate binds mTipsView before message 0 updates it.
		// mStartTime anchors the minimum-display check in dismissSplash.
		show();
		mStartTime = System.currentTimeMillis();
		mSplashHandler.sendEmptyMessage(0);	
		InitSDK();
	}
	
	/**
	 * Example with the one-second minimum: a call 300 ms after start posts a retry delayed by 700
	 * ms, while a call 1200 ms after start sends message 1 at once.
	 */
	public void dismissSplash() {
		if(relative.getVisibility() == View.VISIBLE) {
			loaded = true;
			return ;
		}
		long time = System.currentTimeMillis() - mStartTime;
		if (time >= mleastShowTime * 1000) {
			mSplashHandler.sendEmptyMessage(1);
		} else {
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					// The overlay may have been opened during the wait, so visibility is checked
					// again.
					if(relative.getVisibility() == View.VISIBLE) {
						loaded = true;
						return ;
					}
					mSplashHandler.sendEmptyMessage(1);
					
				}
			}, mleastShowTime * 1000 - time);
		}
	}
	
	public void InitSDK(){
		// The callbacks are registered before InitLGSDKCore runs, so they are in place when init
		// starts. An anti-addiction trigger exits the app.
		LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
		    @Override
		    public void onTriggerAntiAddiction() {
		        MainActivity.mainActivity.exitApp();
		    }
		});
		LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
			@Override
			public void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo rewardInfo) {
				Log.d("RealNameAuthResult", "onSuccess isRealNameValid : " + isRealNameValid + "--isAdult = "+isAdult);
			}

			@Override
			public void onFail(int errorCode, String errorMsg) {
				Log.d("RealNameAuthResult", "onFail errorCode : " + errorCode + "--errorMsg = "+errorMsg);
			}
		});
		LGSDKCore.registerAbConfigGetListener(new AppLogAbConfigGetListener() {
			@Override
			public void onRemoteAbConfigGet(boolean abTestConfigValueChanged, String newAbVersions) {
				Log.e("DemoApplication", "ab config get. changed = " + abTestConfigValueChanged + " abConfig = " + newAbVersions);

				JSONObject expValues = new JSONObject();
				try {
					expValues.put("group", "default");
				} catch (Throwable e) {
				}
				JSONObject result = AppLog.getAbConfig("test_target", expValues);
				Log.e("DemoApplication", "abResult = " + (result == null ? "" : result.toString()));
			}
		});
		InitLGSDKCore();
	}
	
	public void InitLGSDKCore(){
		// The retry button calls this method again. It depends on MainActivity.mainActivity
		// already being set.
		LGSDKCore.init(MainActivity.mainActivity.getApplicationContext(), new LGSdkInitCallback() {
				@Override
				public void onInitSuccess(String nid, String openId, String accessToken, String signPublicKey) {
					// 启动成功
					Log.e("test","sdk init success");
					
					LGSDKDevKit.addApmTags("","");
					
					MainActivity.deviceID = nid;
					
					MainActivity.mainActivity.initEngine();
					
					// 添加AppLog动态头
					AppLogHeaderHelper.setChannel("jrtt");
					AppLogHeaderHelper.setUserType("1");
					AppLogHeaderHelper.setCommonHeader("app_id", "YOUR_APP_ID");
				}

				@Override
				public void onInitFailed(int errorCode, String message) {
					// 启动失败
					Log.e("test","sdk init failed, code = " + errorCode + " message = " + message);
					// Only code -1 shows the non-cancelable retry/exit dialog. Other failure codes
					// are only logged, and the splash stays up.
					if(errorCode==-1){
						new AlertDialog.Builder(MainActivity.mainActivity).setTitle("提示")
								.setMessage("\u5f53\u524d\u2f46\u2f79\u7edc\uff0c\u8bf7\u68c0\u6d4b\u8054\u2f79\u72b6\u6001").setIcon(null).setPositiveButton("重试",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										MainActivity.mSplashDialog.InitLGSDKCore();
									}
								}).setNegativeButton("退出", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								MainActivity.mainActivity.exitApp();
							}
						}).setCancelable(false).show();

					}
				}
			});
		}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splash_dialog);
		
		mTipsView = findViewById(R.id.tipsView);
		mLayout = findViewById(R.id.layout);
		relative = findViewById(R.id.relative);
		eightbtn = findViewById(R.id.eightbtn);
		eightbtn2 = findViewById(R.id.eightbtn2);
		// eightbtn opens the overlay and hides itself. eightbtn2 reverses this and sends message 1
		// if loading finished while the overlay was open.
		eightbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				relative.setVisibility(View.VISIBLE);
				eightbtn.setVisibility(View.INVISIBLE);
				
			}
		});
		
		eightbtn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				relative.setVisibility(View.INVISIBLE);
				eightbtn.setVisibility(View.VISIBLE);
				if(loaded){
					mSplashHandler.sendEmptyMessage(1);
				}
				
			}
		});
	
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The back key is consumed, so the user cannot close the splash.
		if (event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
	        return true;
	    }
	    return super.dispatchKeyEvent(event);
	}
		
	/**
	 * Runs on the main looper. Message 0 shows the current tip, advances the index and reschedules
	 * itself. Removing pending 0 messages first keeps a single tick alive. With three tips, mIndex
	 * runs 0, 1, 2, and then 3 wraps to 0.
	 */
	Handler mSplashHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				int len = mTips.length;
				mSplashHandler.removeMessages(0);
				if (len > 0) { //更新提示
					mIndex = mIndex >= len ? 0 : mIndex; 
					mTipsView.setText(mTips[mIndex] + "(" + mPercent + "%)");
					mIndex++;
				}
				mSplashHandler.sendEmptyMessageDelayed(0, 1000);
				break;

			case 1:
				// Clearing pending ticks stops the loop from updating the text after the dialog is
				// dismissed.
				mSplashHandler.removeMessages(0);
				mSplashHandler.removeMessages(1);
				dismiss();
				break;
			}
		}
	};
}
