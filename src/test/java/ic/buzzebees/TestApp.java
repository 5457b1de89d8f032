package ic.buzzebees;

import android.provider.Settings;

/**
 * Robolectric runs this in place of App (its name is "Test" + the application's): the stand-in
 * device gets an Android ID, as every device has, before the app starts.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
