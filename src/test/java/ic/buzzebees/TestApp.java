package ic.buzzebees;

import android.provider.Settings;

import java.lang.reflect.Field;
import java.net.URL;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

/**
 * Robolectric runs this in place of App (its name is "Test" + the application's): the stand-in
 * device gets an Android ID, as every device has, before the app starts, and its URL connections
 * are OkHttp's, as a device's are (the JVM's own refuses a GET in chunked streaming mode, which the
 * Facebook SDK sets on every Graph call). ButterKnife's click debouncer is enabled again, as the
 * device's main looper would have done after the last click of an earlier test, whose queued
 * messages Robolectric drops.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        try {
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
        } catch (Error alreadySetByAnEarlierTest) {
            // The factory lives as long as the JVM.
        }
        super.onCreate();
    }
}
