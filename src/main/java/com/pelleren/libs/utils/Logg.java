/*
 * Wraps the Logger library behind a static isDebug switch that starts true and is reset by init,
 * which also configures Logger. Level methods and json log only while the switch is on and turn a
 * null message into "null"; l and toast ignore the switch.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class Logg {

	private static boolean isDebug = true;

	public static void i(Object msg) {
		if (isDebug)
			Logger.i(msg == null ? "null" : msg.toString());
	}

	public static void d(Object msg) {
		if (isDebug)
			Logger.d(msg == null ? "null" : msg.toString());
	}

	public static void e(Object msg) {
		if (isDebug)
			Logger.e(msg == null ? "null" : msg.toString());
	}

	public static void t(Object msg) {
		if (isDebug)
			Logger.t(msg == null ? "null" : msg.toString());
	}

	public static void w(Object msg) {
		if (isDebug)
			Logger.w(msg == null ? "null" : msg.toString());
	}

	/**
	 * more detail on subs object
	 * 
	 * @param json
	 *            {String, ,Integer, Other }
	 */
	public static void json(Object json) {
		if (json == null) {
			e(null);
		} else {
			if (isDebug)
				if (json instanceof String || json instanceof Integer) {
					Logger.json(json.toString());
				} else {
					// Objects other than String and Integer are serialized with Gson before being
					// handed to Logger.json.
					Logger.json(new Gson().toJson(json));
				}
		}
	}

	public static void json(String tag, Object json) {
		if (json == null) {
			e(null);
		} else {
			if (isDebug)
				Logger.t(tag).json(json.toString());
		}
	}

	public static void init(boolean isDebug, String tag) {
		Logg.isDebug = isDebug;
		Logger.init(tag);
	}

	public static void init(boolean isDebug) {
		Logg.isDebug = isDebug;
		Logger.init();
	}

	public static void init(Context mContext) {
		init(mContext, null);
	}

	public static void init(Context mContext, String tag) {
		// The switch here comes from AppUtils.isDebug for the given context, and a null tag keeps
		// Logger's default tag.
		isDebug = AppUtils.isDebug(mContext);
		if(tag == null){
			Logger.init()
			.setMethodCount(3)
			.setLogLevel(LogLevel.FULL)
			.setMethodOffset(0);
		}else{
			Logger.init(tag)
			.setMethodCount(3)
			.setLogLevel(LogLevel.FULL)
			.setMethodOffset(0);
		}
		
	}

	public static void l(String tag, String message) throws UnsupportedEncodingException {
		int maxLogSize = 4000;
		// Splits the message into 4000-character chunks: a 9000-character message logs 0-4000,
		// 4000-8000 and 8000-9000, and an 8000-character one also logs a final empty chunk.
		for (int i = 0; i <= message.length() / maxLogSize; i++) {
			int start = i * maxLogSize;
			int end = (i + 1) * maxLogSize;
			end = end > message.length() ? message.length() : end;
			try {
				// Each chunk is URL-decoded on its own, and a chunk that fails decoding is logged
				// raw; escaped quotes become plain quotes either way.
				String log = URLDecoder.decode(message.substring(start, end), "UTF-8").replace("\\\"", "\"");
				android.util.Log.i(tag, log);
			} catch (Exception e){
				String log = message.substring(start, end).replace("\\\"", "\"");
				android.util.Log.i(tag, log);
			}

		}
	}
	
	public static void toast(final Context mContext ,final Object msg){
		Handler mHandler = new Handler(Looper.getMainLooper());
		// Posting to the main looper lets callers show a toast from any thread.
		mHandler.post(new Runnable() {
		    @Override
		    public void run() {
		    	Toast.makeText(mContext, msg.toString(), Toast.LENGTH_SHORT).show();
		    }
		});
	}

	public static boolean isDebug() {
		return isDebug;
	}

}
