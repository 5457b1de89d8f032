/*
 * Checks that RedeemActionPresenter.splitParams splits a query string into header and value parts.
 * Tracing "&seat=A1&note=x=y&=": splitting on '&' gives four items, "", "seat=A1", "note=x=y" and
 * "=". The empty item and the lone "=" each give a part with an empty header and value, "seat=A1"
 * gives header "seat" and value "A1", and "note=x=y" gives header "note" and value "xy", so equals
 * signs after the first are dropped from the value.
 */
package com.pelleren.libs.kt_lang;

import static org.junit.Assert.assertEquals;

import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.models.survey.redeem.SplitUrlQueryModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The query info that a type 7 redeem page hands back, split into the parts the redeem sends. */
@RunWith(RobolectricTestRunner.class)
public class RedeemActionPresenterTest {

    @Test
    public void queryInfoSplitsIntoPartsAndAnEmptyItemIsAnEmptyPart() {
        // The leading '&' creates an empty first item, and it is kept as a part instead of being
        // skipped.
        ArrayList<SplitUrlQueryModel> parts = new RedeemActionPresenter(RuntimeEnvironment.getApplication()).splitParams("&seat=A1&note=x=y&=");
        assertEquals(4, parts.size());
        assertEquals("", parts.get(0).getHeader() + parts.get(0).getValues());
        assertEquals("seat A1", parts.get(1).getHeader() + " " + parts.get(1).getValues());
        assertEquals("note xy", parts.get(2).getHeader() + " " + parts.get(2).getValues());
        // A bare "=" gives empty text on both sides, so this part is empty like the first.
        assertEquals("", parts.get(3).getHeader() + parts.get(3).getValues());
    }
}
