/*
 * Runs the library's StampDetailFragment inside a bare FragmentActivity and checks what it shows
 * for two users. The open helper builds the host, adds the fragment with a stamp JSON and the
 * wallet token under test, and returns the host for view lookups. One test waits for the card and
 * its pay code, then presses the button and checks the code panel. The other uses a new stub user
 * and expects the prompt to activate the card.
 */
package com.pelleren.libs.stamp_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.pelleren.libs.Stub;
import com.pelleren.libs.models.stamp.CreateCardParams;
import com.pelleren.libs.stamp_v1.fragment.StampDetailFragment;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.R;

import ic.buzzebees.Screen;
import ic.buzzebees.ui.stamp.StampTest;
import ic.buzzebees.ui.stamp.activity.StampActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The library's stamp screen in a host of its own (no app screen opens it): the card is created, its profile and pay code shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StampDetailFragmentTest {

    /**
     * Builds and sets up a plain FragmentActivity, then commits the fragment at once, so its views
     * can be found as soon as this returns.
     */
    private static FragmentActivity open(String wallet) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The stamp JSON gives the id, issuer, name and maximum quantity, and the wallet token is
        // the only argument that differs between the tests.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, StampDetailFragment.newInstance(
                "{\"stampId\":\"S1\",\"issuer\":\"cafe\",\"name\":\"Coffee\",\"maxQuantity\":10}",
                StampActivity.URL_BUZZ, StampActivity.URL_WALLET, "udid", "app", wallet, UserPref.Get.tokenBuzz(),
                new CreateCardParams("imei", "android", "robolectric", "", "mac"), false, null)).commitNow();
        return host;
    }

    /** Scrolls the screen to the view, as a user's swipe does, and tells whether all of it is then in sight. */
    private static boolean scrolledTo(View view) {
        // The rectangle covers the whole view in its own coordinates, and true asks for the move
        // to happen at once instead of animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Runs pending main-thread work so that the scroll is in place before the visibility
        // check.
        ShadowLooper.idleMainLooper();
        return Screen.onScreen(view);
    }

    @Test
    public void cardIsCreatedAndShownWithItsPayCode() throws Exception {
        // The wallet token comes from a user that StampTest logs in as a stamper.
        FragmentActivity host = open(StampTest.logInStamper());
        TextView name = host.findViewById(R.id.tv_name);
        TextView code = host.findViewById(R.id.tv_code_number);
        // Card creation and loading happen off the main thread, so the test polls until the name
        // reads "Coffee card" and a code starting with "PAY" is shown.
        StampTest.waitFor(() -> name.getText().toString().equals("Coffee card") && code.getText().toString().startsWith("PAY"));
        TextView button = host.findViewById(R.id.btn_active_card);
        assertEquals(host.getString(R.string.txt_get_stamp_now), button.getText().toString());
        Screen.show(host, "libs-stamp-card");

        // Scrolls to the button first, so it is clicked only once it is fully on screen, as a user
        // would see it.
        assertTrue(scrolledTo(button));
        button.performClick();
        ShadowLooper.idleMainLooper();
        // After the click the button reads "check status" and the code layout is shown.
        assertEquals(host.getString(R.string.txt_check_status), button.getText().toString());
        assertTrue(host.findViewById(R.id.layout_code).isShown());
        // Both the code image and the code text must each be fully in view once scrolled to.
        assertTrue(scrolledTo(host.findViewById(R.id.img_code_number)) && scrolledTo(code));
        Screen.show(host, "libs-stamp-code");
    }

    @Test
    public void aUserWithoutAConfirmedMobileIsAskedToActivate() throws Exception {
        // A new stub user's e-wallet token belongs to a user whose mobile number is not confirmed.
        FragmentActivity host = open(Stub.newUser().getJSONObject("detail").getString("ewallet_token"));
        TextView ask = host.findViewById(R.id.tv_no_activate_card);
        // The activation prompt appears only after loading finishes, so the test waits until it is
        // shown.
        StampTest.waitFor(ask::isShown);
        assertEquals(host.getString(R.string.stamp_txt_no_activate_card), ask.getText().toString());
        assertEquals(host.getString(R.string.stamp_txt_activate_card_now), ((TextView) host.findViewById(R.id.btn_active_card)).getText().toString());
    }
}
