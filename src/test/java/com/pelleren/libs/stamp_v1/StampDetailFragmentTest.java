package com.pelleren.libs.stamp_v1;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.pelleren.libs.models.stamp.CreateCardParams;
import com.pelleren.libs.stamp_v1.fragment.StampDetailFragment;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.R;

import ic.buzzebees.ui.stamp.StampTest;
import ic.buzzebees.ui.stamp.activity.StampActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library's stamp screen in a host of its own: the card is created, its profile and pay code shown. */
@RunWith(RobolectricTestRunner.class)
public class StampDetailFragmentTest {

    @Test
    public void cardIsCreatedAndShownWithItsPayCode() throws Exception {
        String wallet = StampTest.logInStamper();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, StampDetailFragment.newInstance(
                "{\"stampId\":\"S1\",\"issuer\":\"cafe\",\"name\":\"Coffee\",\"maxQuantity\":10}",
                StampActivity.URL_BUZZ, StampActivity.URL_WALLET, "udid", "app", wallet, UserPref.Get.tokenBuzz(),
                new CreateCardParams("imei", "android", "robolectric", "", "mac"), false, null)).commitNow();

        TextView name = host.findViewById(R.id.tv_name);
        TextView code = host.findViewById(R.id.tv_code_number);
        StampTest.waitFor(() -> name.getText().toString().equals("Coffee card") && code.getText().toString().startsWith("PAY"));
        assertEquals(host.getString(R.string.txt_get_stamp_now), ((TextView) host.findViewById(R.id.btn_active_card)).getText().toString());
    }
}
