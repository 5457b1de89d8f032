/*
 * Exercises the Facebook tab of MainActivity and its comment dialog against servers that the test
 * also calls directly over HTTP. The set-up logs in to the rewards server with a Facebook token
 * through a direct POST and stores the result in UserPref the way the app does. It then starts
 * MainActivity and waits for a loaded feed that is not refreshing. The tests act through the real
 * views and check the outcome by asking the servers themselves: the Graph paths show likes,
 * comments and shares, and the profile's points show what the rewards server credited.
 */
package ic.buzzebees.ui.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.NativeProtocol;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelleren.libs.Stub;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.fragment.facebook.FacebookFragment;
import ic.buzzebees.ui.main.fragment.facebook.adapter.CommentListAdapter;
import ic.buzzebees.ui.main.fragment.facebook.adapter.FacebookAdapter;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Facebook tab (tab 0 of MainActivity) and its comments, against the stub server's Graph stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

    /**
     * PAGE is the prefix of the page's post ids; the Graph paths below add a post number to it.
     */
    private static final String HOST = "https://api.rewards.example/", GRAPH = "https://graph.facebook.com/v3.2/", PAGE = "343704115691620_";
    /**
     * A single static client for the test's own direct calls, shared by every test in the class.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * The nano time in base 36 gives a short string that differs between runs, so comment text and
     * post ids made by one run are not confused with another's.
     */
    private final String nonce = Long.toString(System.nanoTime(), 36);
    private String token;
    private MainActivity main;
    private RecyclerView feed;

    @Before
    public void openTheTab() throws Exception {
        // Facebook log-in (a sign-in service): the SDK keeps the token it hands back, and the app
        // logs in to the rewards server with it.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // The SDK's current token carries the user id 2001, and the Graph checks below look for
        // that id in likes, comments and shares.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-demo-token", FacebookSdk.getApplicationId(), "2001", null, null, null, null, null, null));
        UserPref.Put.tokenFacebook("fb-demo-token");
        // The server log-in is called directly rather than through the app's screens; its token
        // serves both as the app's stored session and for reading points.
        LoginFacebookModel login = new Gson().fromJson(call("POST", HOST + "api/auth/login",
                new FormBody.Builder().add("access_token", "fb-demo-token").build()), LoginFacebookModel.class);
        token = login.getToken();
        UserPref.Put.loginType(LoginType.Facebook);
        UserPref.Put.tokenBuzz(token);
        // All log-in state is in UserPref before MainActivity is built, so the activity starts as
        // a logged-in Facebook user.
        UserPref.Put.login(login);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.getMainViewPager().setCurrentItem(0);
        FacebookFragment tab = (FacebookFragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 0);
        feed = tab.getView().findViewById(R.id.recycler_view_list);
        // More than one item means the header plus at least one post; also waiting for the refresh
        // to stop keeps the tests from acting on a half-loaded list.
        await(() -> feed.getAdapter().getItemCount() > 1 && !refreshing());
    }

    @Test
    public void feedShowsThePageThenPagesOnAndARefreshStartsAgainFromPageOne() throws Exception {
        assertEquals("Rewards", text(row(0), R.id.tv_name));
        assertEquals("Rewards news and offers.", text(row(0), R.id.tv_detail));
        assertEquals("Concert night tickets are open for redemption.", text(row(1), R.id.txtStatusMsg));
        // Graph times are UTC; the post is shown in the device's own zone.
        assertEquals(new SimpleDateFormat("dd MMM yyyy - HH:mm").format(new Date(1700300000000L)), text(row(1), R.id.timestamp));
        // The first load gives 26 rows: the header at 0 and the posts after it.
        assertEquals(26, feed.getAdapter().getItemCount());

        // Scrolling to the last row loads the next page, which adds two posts for a total of 28.
        feed.scrollToPosition(25);
        await(() -> feed.getAdapter().getItemCount() == 28);
        assertEquals("Thanks for 10,000 members!", ((FacebookAdapter) feed.getAdapter()).getItem(27).getMessage());

        // SwipeRefreshLayout has no public getter for its listener, so reflection reads it and
        // calls it the way a pull-down would; the count drops back to 26 because the list restarts
        // from page one.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.getParent())).onRefresh();
        await(() -> !refreshing());
        assertEquals(26, feed.getAdapter().getItemCount());
    }

    @Test
    public void likeAndUnlikeGoToGraphThenToTheRewardsShareCall() throws Exception {
        long before = points();
        row(2).findViewById(R.id.layout_like).performClick();
        // The label changes on the click itself, before any network answer.
        assertEquals("1 Like", text(row(2), R.id.textLike));
        // The like reaches Graph under user 2001, and the rewards server credits ten points for
        // it.
        await(() -> graph("GET", "2/likes").contains("2001") && points() == before + 10);

        row(2).findViewById(R.id.layout_like).performClick();
        assertEquals("0 Like", text(row(2), R.id.textLike));
        // The unlike removes user 2001 from post 2's likes; points are not checked here.
        await(() -> !graph("GET", "2/likes").contains("2001"));
    }

    @Test
    public void commentsArePagedByTheAfterCursor() throws Exception {
        // Twenty-seven comments are put on post 3 with another token before the dialog opens; row
        // 1 of the feed shows post 3.
        for (int i = 1; i <= 27; i++)
            call("POST", GRAPH + PAGE + "3/comments?access_token=fb-new-token", new FormBody.Builder().add("message", "Comment " + i).build());
        RecyclerView list = openComments(1);
        // The first page holds 25 comments, and scrolling to its end loads the other two through
        // the after cursor.
        await(() -> list.getAdapter().getItemCount() == 25);

        list.scrollToPosition(24);
        await(() -> list.getAdapter().getItemCount() == 27);
        assertEquals("Comment 27", ((CommentListAdapter) list.getAdapter()).getItem(26).getMessage());
    }

    @Test
    public void aCommentIsPostedWithAStickerAndThenLiked() throws Exception {
        long before = points();
        RecyclerView list = openComments(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnImageStickerPicker).performClick();
        // The sticker list loads asynchronously, so the picker is waited on until it has a child
        // to tap.
        await(() -> dialog.findViewById(R.id.recycler_item_below_sticker) != null
                && ((RecyclerView) dialog.findViewById(R.id.recycler_item_below_sticker)).getChildCount() > 0);
        ((RecyclerView) dialog.findViewById(R.id.recycler_item_below_sticker)).getChildAt(0).performClick();
        // The first sticker of the first stored group is the one just tapped, and its URL is
        // matched in the posted comment.
        String sticker = UserPref.Get.stickerList().get(0).getStickers().get(0).getPictureUrl();
        ((EditText) dialog.findViewById(R.id.edt_text_comment)).setText("Nice " + nonce);
        dialog.findViewById(R.id.btnPost).performClick();

        // The list starts empty, so one item means the new comment; commenting earns ten points.
        await(() -> list.getAdapter().getItemCount() == 1 && points() == before + 10);
        String id = ((CommentListAdapter) list.getAdapter()).getItem(0).getId();
        // Row 3 shows post 1, so the comment is looked up there, and its src must be the sticker's
        // URL.
        assertTrue(graph("GET", PAGE + "1/comments").contains("\"src\":\"" + sticker + "\""));

        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Liking the new comment goes to that comment's own likes and earns ten more points, 20
        // over the start.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_like).performClick();
        await(() -> graph("GET", id + "/likes").contains("2001") && points() == before + 20);
    }

    @Test
    public void shareGoesThroughTheShareDialogThenToTheRewardsShareCall() throws Exception {
        long before = points();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        row(2).findViewById(R.id.layout_shared).performClick();
        // The share button starts FacebookActivity for a result instead of posting by itself.
        ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), share.intent.getComponent().getClassName());

        // Facebook's share dialog (a service) answers with the new post.
        Bundle values = new Bundle();
        values.putString("post_id", "2001_" + nonce);
        // A RESULT_OK carrying a post_id is returned as the share dialog's reply, and the app then
        // records the share with Graph and with the rewards server.
        shadowOf(main).receiveResult(share.intent, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(share.intent, values, null));
        // Row 2 shows post 2, whose shared posts must then include user 2001.
        await(() -> graph("GET", PAGE + "2/sharedposts").contains("2001") && points() == before + 10);
    }

    @Test
    public void aPictureOpensThePhotoViewer() throws Exception {
        row(1).findViewById(R.id.feedImage1).performClick();
        Intent photo = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The first image of row 1 is post 3's picture, matching the row order used by the comment
        // tests.
        assertEquals("https://media.rewards.example/img/facebook/" + PAGE + "3.png", photo.getStringArrayListExtra("images").get(0));
    }

    @Test
    public void headerButtonsOpenTheMarketplaceTabAndTheReportScreen() throws Exception {
        row(0).findViewById(R.id.tv_marketplace).performClick();
        // Pager item 2 is the marketplace tab.
        assertEquals(2, main.getMainViewPager().getCurrentItem());

        row(0).findViewById(R.id.tv_report).performClick();
        assertEquals(RequestHelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private RecyclerView openComments(int position) throws InterruptedException {
        row(position).findViewById(R.id.layout_comment).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The dialog's list sits directly in a SwipeRefreshLayout; the end of the refresh means
        // the first comment page has been handled.
        await(() -> !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        return list;
    }

    private boolean refreshing() {
        return ((SwipeRefreshLayout) feed.getParent()).isRefreshing();
    }

    private View row(int position) throws InterruptedException {
        feed.scrollToPosition(position);
        // The holder exists only after the list has laid out the row it scrolled to, so the looper
        // runs until then.
        await(() -> feed.findViewHolderForAdapterPosition(position) != null);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private long points() {
        // Points are read from the server on each call, so a credit shows only after the app's
        // request has gone through.
        return new JsonParser().parse(call("GET", HOST + "api/profile/me/updated_points?token=" + token, null)).getAsJsonObject().get("points").getAsLong();
    }

    /** What the Graph stand-in holds, read as the logged-in person. */
    private static String graph(String method, String path) {
        // Uses the same token as the SDK's current access token.
        return call(method, GRAPH + path + "?access_token=fb-demo-token", null);
    }

    private static String call(String method, String url, RequestBody body) {
        // try-with-resources closes the response after its body is read; an IOException becomes an
        // AssertionError, so the lambdas passed to await need no checked-exception handling.
        try (Response response = HTTP.newCall(new Request.Builder().url(url).method(method, body).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (network results arrive on it) until the condition holds, for at most 30 s. */
    private static void await(BooleanSupplier done) {
        // Polls every 50 ms, up to a limit of 30 000 ms.
        Stub.waitFor(30000, 50, done::getAsBoolean);
    }
}
