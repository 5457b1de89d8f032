/*
 * Checks that the UrlStampWalletBzbs builders drop some query parameters when their value is empty
 * or null and keep others with an empty value, by comparing each built string with a literal
 * expected URL. marketDetailRelate takes a Context, so the class runs under Robolectric to get a
 * real application.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs.url;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The URL builders that add a parameter only under a condition.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlStampWalletBzbsTest {

    /**
     * W and B are the two base URLs the builders append their paths to, so each expected string
     * starts with one of them.
     */
    private static final String W = "https://wallet.example/", B = "https://api.example/";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void optionalParameters() {
        assertEquals(W + "wallet/paycode?cardId=7&mac_address=m1&mode=qr", UrlStampWalletBzbs.stamp.cardInfo(W, "7", "m1", "qr"));
        // An empty mode removes the whole "&mode=" pair rather than leaving it with no value.
        assertEquals(W + "wallet/paycode?cardId=7&mac_address=m1", UrlStampWalletBzbs.stamp.cardInfo(W, "7", "m1", ""));
        // Here a null mode still gives "mode=" with nothing after it, so this builder keeps the
        // pair.
        assertEquals(W + "api/card?mode=&cardtype=gift&issuer=bank&token=t1", UrlStampWalletBzbs.wallet.getMemberCard(W, null, "gift", "bank", "t1"));

        // The base campaign-detail URL, device_locale included, is shared by both
        // marketDetailRelate cases below.
        String detail = B + "api/campaign/5?format=json&type=full&with_relate=true&device_locale=1033";
        assertEquals(detail + "&walletcard=w&redeem_media=r", UrlStampWalletBzbs.bzbs.marketDetailRelate(context, B, "5", "w", "r"));
        // A null redeem media removes both the walletcard and redeem_media pairs, not only the one
        // that is null.
        assertEquals(detail, UrlStampWalletBzbs.bzbs.marketDetailRelate(context, B, "5", "w", null));

        // In this call "skip=0" and "center" are kept, an empty sortby stays as "sortby=", the
        // query's space is encoded as "%20", and the null arguments add nothing.
        assertEquals(B + "api/campaign?byConfig=true&config=c1&skip=0&cat=9&q=red%20cup&top=20&sortby=&center=13.7,100.5",
                UrlStampWalletBzbs.bzbs.configListBySortLatlng(B, "9", null, "c1", "0", "red cup", "", "20", "", null, "13.7,100.5", null));
        // Here null skip and query arguments still show up as "skip=" and "q=", while the other
        // nulls are left out.
        assertEquals(B + "api/campaign?byConfig=true&config=c1&skip=&sponsorId=3&q=&startdate=2024-01-01&tags=new",
                UrlStampWalletBzbs.bzbs.configListBySort(B, null, "3", "c1", null, null, "2024-01-01", null, null, "new"));

        // The boolean picks the "_active" or "_inactive" suffix on the category id.
        assertEquals(B + "api/campaigncat/12_active/picture", UrlStampWalletBzbs.bzbs.imageMenu(B, "12", "x.png", true));
        assertEquals(B + "api/campaigncat/12_inactive/picture", UrlStampWalletBzbs.bzbs.imageMenu(B, "12", "x.png", false));
        // With an empty id, the image name passed in comes back as it is, instead of a server URL.
        assertEquals("x.png", UrlStampWalletBzbs.bzbs.imageMenu(B, "", "x.png", true));
    }
}
