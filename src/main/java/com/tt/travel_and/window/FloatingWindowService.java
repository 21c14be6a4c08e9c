/*
 * Shows a 60dp overlay button over other apps for as long as the service runs. onStartCommand
 * builds the window settings in initWindow, inflates the layout and adds it once overlay
 * permission is granted. onTouch then drags the window with the finger, snaps it to a side edge on
 * release, and reopens this app on a quick tap. A receiver registered in onCreate appends each
 * broadcast "content" string to mBuilder and posts the whole text to mHandler. onDestroy
 * unregisters the receiver and removes the view if it was added.
 */
package com.tt.travel_and.window;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.packutils.PackageUtils;

public class FloatingWindowService extends Service implements View.OnTouchListener {


	public WindowManager mWindowManager;
	public WindowManager.LayoutParams mWmParams;

	public AppCompatTextView mFloatView;

	/**
	 * Hold the window's starting position inside initWindow, then the last raw touch point while
	 * dragging, so each MOVE event is measured from the event before it.
	 */
	public float mTouchX = 0, mTouchY = 0;

	public Handler mHandler;

	public FloatReceiver mFloatReceiver;

	public View mLayoutFloat;

	/**
	 * Stops repeated start commands from adding the view twice, and tells onDestroy whether there
	 * is a view to remove.
	 */
	public boolean isFloatWindowVisible = false;

	/**
	 * Grows with every broadcast and is never cleared here, so each message carries all the text
	 * received so far.
	 */
	public StringBuilder mBuilder = new StringBuilder();

	public long mClickStartTime;
	/**
	 * A press shorter than 150 ms counts as a tap; a longer one is treated as a drag and does not
	 * open the app.
	 */
	public final int mEffectiveShortClickTimeThreshold = 150;
	public long mLastClickTime;

	public final void initWindow() {
		// With START|TOP gravity these are the window's top-left corner, for example x=980 and
		// y=1540 on a 1080x2340 screen.
		mTouchX = ScreenUtils.getScreenWidth() - 100;
		mTouchY = ScreenUtils.getScreenHeight() - 800;
		mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

		mWmParams = new WindowManager.LayoutParams();

		// From API 26 an app overlay must use TYPE_APPLICATION_OVERLAY; older releases use
		// TYPE_SYSTEM_ALERT.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
			mWmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		}else {
			mWmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		}

		//	设置可以显示图片。
		mWmParams.format = PixelFormat.RGBA_8888;
		//	设置悬浮窗不可以获得焦点，否则无法传递按键事件。
		mWmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		//	设置悬浮窗开始位置。
		mWmParams.gravity = Gravity.START | Gravity.TOP;
		//	设置悬浮窗宽高。
		mWmParams.width = SizeUtils.dp2px(60);
		mWmParams.height = SizeUtils.dp2px(60);
		//	设置悬浮窗位置。
		mWmParams.x = (int) mTouchX;
		mWmParams.y = (int) mTouchY;

		// Bound to the main looper, so messages from the receiver are handled on the UI thread; it
		// only does the default handling.
		mHandler = new Handler(this.getMainLooper()) {
			@Override
			public void handleMessage(@NonNull Message msg) {
				super.handleMessage(msg);
			}
		};
	}

	/**
	 * Returns true within 500 ms of the last accepted click and records the time only when it
	 * accepts one. Taps at 0, 300 and 600 ms are accepted, rejected and accepted, since 600-0 is
	 * at least 500.
	 */
	public final boolean isDebounced() {
		long currentTimeMillis = System.currentTimeMillis();
		if ((currentTimeMillis - mLastClickTime) < 500) {
			return true;
		}
		mLastClickTime = currentTimeMillis;
		return false;
	}

	/**
	 * Measured from the ACTION_DOWN time stored in onTouch.
	 */
	public final boolean isShortPress() {
		return (System.currentTimeMillis() - mClickStartTime) < mEffectiveShortClickTimeThreshold;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		//	通过广播接收器接收要显示的内容。
		mFloatReceiver = new FloatReceiver();
		//	动态注册广播接受器。
		IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("android.intent.action.FloatReceiver");
		// Registration happens even when no window is ever shown, and onDestroy always undoes it.
		registerReceiver(mFloatReceiver, mIntentFilter);
	}

	@Override
	public void onDestroy() {
		//	销毁广播接受器。
		unregisterReceiver(mFloatReceiver);
		mFloatReceiver = null;

		// Without this check removeView could run on a null window manager or view, because
		// initWindow never ran.
		if (isFloatWindowVisible) {
			mWindowManager.removeView(mLayoutFloat);
		}
		super.onDestroy();
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Shows the window only on API 23 or later, with overlay permission and no window yet.
	 * Otherwise the service runs with no window.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		//	在API23及以上使用该方法来进行权限判断。
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				Settings.canDrawOverlays(this) &&
				!isFloatWindowVisible) {
			//	加载布局文件。
			initWindow();
			// The parent is null because addView makes the window manager the parent; only
			// layout_drag gets the touch listener.
			mLayoutFloat = LayoutInflater.from(this).inflate(R.layout.layout_floating_window, null);
			//	获取拖拽事件布局。
			View layoutDrag = mLayoutFloat.findViewById(R.id.layout_drag);
			//	设置拖拽事件监听。
			layoutDrag.setOnTouchListener(this);
			//	显示该浮窗。
			mWindowManager.addView(mLayoutFloat, mWmParams);
			isFloatWindowVisible = true;
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mClickStartTime = System.currentTimeMillis();
				//	获取相对屏幕的坐标， 即以屏幕左上角为原点;
				mTouchX = event.getRawX();
				mTouchY = event.getRawY();
				break;
			// On release the window snaps to x=0 if it is left of the screen middle minus 30dp,
			// and otherwise to the full screen width. For example, on a 1080 px wide screen at
			// density 3 the threshold is 450, so x=400 goes to 0 and x=500 goes to 1080.
			case MotionEvent.ACTION_UP:
				// Thanks to && short-circuiting, a long press never calls isDebounced, so it does
				// not move mLastClickTime.
				if (isShortPress() && !isDebounced()) {
					//	打开本应用。
					PackageUtils.openPackage(this, getPackageName());
				}
				//	吸附到屏幕左侧或右侧边缘。
				mWmParams.x = mWmParams.x < ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(30) ? 0 : ScreenUtils.getScreenWidth();
				mWindowManager.updateViewLayout(mLayoutFloat, mWmParams);
				break;
			// Moves the window by the change since the previous event, not to the finger's
			// position, so the grab offset is kept: x=500 with the finger moving from 600 to 620
			// gives x=520.
			case MotionEvent.ACTION_MOVE:
				//	获取相对屏幕的坐标，即以屏幕左上角为原点。
				float x = event.getRawX();
				float y = event.getRawY();
				//	计算手指移动的距离。
				float movedX = x - mTouchX;
				float movedY = y - mTouchY;
				//	更新当前手指的坐标位置。
				mTouchX = x;
				mTouchY = y;
				//	获取最新平移坐标位置。
				mWmParams.x = (int) (mWmParams.x + movedX);
				mWmParams.y = (int) (mWmParams.y + movedY);
				mWindowManager.updateViewLayout(mLayoutFloat, mWmParams);
				break;
			default:
				break;
		}
		// Consuming every event claims the DOWN, so the following MOVE and UP events reach this
		// listener.
		return true;
	}

	//	悬浮窗广播接受器，接收要显示的内容。
	public class FloatReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra comes back null, and StringBuilder then appends the literal text
			// "null".
			String content = intent.getStringExtra("content");
			//	添加显示内容。
			mBuilder.append(content).append("\n");
			//	定义消息。
			Message message = Message.obtain();
			//	设置消息。
			message.what = 0;
			message.obj = mBuilder.toString();
			//	发送消息。
			if (mHandler != null) {
				mHandler.sendMessage(message);
			}
		}
	}
}
