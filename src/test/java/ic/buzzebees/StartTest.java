/*
 * Starts the app as a launcher would, under Robolectric with native graphics, and checks where the
 * splash screen leads. launch asks the package manager for the launcher activity instead of naming
 * it. It builds that activity through its whole start-up, then runs the main looper four seconds
 * ahead so that the delayed posts fire. The tests change the stored token in UserPref before they
 * launch.
 */
package ic.buzzebees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.ui.intro.activity.IntroActivity;
import ic.buzzebees.ui.main_login.MainLoginFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The start: the manifest's Application, then its launcher activity, past the splash delay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher component is loaded by name; asSubclass throws ClassCastException if it is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Four seconds of looper time let the splash delay pass, so the activity's follow-up step
        // has run when launch returns.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void freshInstallShowsTheLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The cast holds only while the manifest's launcher activity is SplashActivity.
        SplashActivity splash = (SplashActivity) launch();

        Fragment shown = splash.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof MainLoginFragment);
        Screen.show(splash, "start");
    }

    @Test
    public void storedTokenGoesOnToTheIntroOnTheFirstRun() throws Exception {
        // With a token stored before launch, the splash starts another activity instead of showing
        // the log-in fragment.
        UserPref.Put.tokenBuzz("a-stored-token");

        Activity splash = launch();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashOpensNothingWhenTheDelayEnds() throws Exception {
        UserPref.Put.tokenBuzz("a-stored-token");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Back is pressed before the looper is advanced, so the delayed step is still queued;
        // after it runs, no activity may have been started.
        splash.onBackPressed();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
