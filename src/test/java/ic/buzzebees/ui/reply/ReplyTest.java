/*
 * Tests the reply screen under Robolectric and reuses RequestHelpTest's static helpers for login,
 * HTTP calls, polling and row lookup. One path opens replies from a review row's comment area,
 * then checks the header row against the review, posts a reply and flips the like, each confirmed
 * at the server. The other path makes a help post and an admin reply straight through the API,
 * then builds the screen from the Intent a simulated push produces. Messages carry a base-36
 * nanoTime nonce, so text from other runs on the shared stub threads does not match.
 */
package ic.buzzebees.ui.reply;

import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.await;
import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.call;
import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.first;
import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.liked;
import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.logIn;
import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.position;
import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.row;
import static ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevan.flowlayout.FlowLayout;
import com.google.gson.JsonParser;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.ui.notification.NotificationTest;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;

import java.io.IOException;

import okhttp3.FormBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replies: opened from the review list or by an admin reply's push (buzz key only), header and thread loaded, a reply posted, the header liked. */
@RunWith(RobolectricTestRunner.class)
public class ReplyTest {

    @Test
    public void reviewRowOpensItsRepliesWhichTakeAReplyAndALike() throws Exception {
        // logIn() stores the session in UserPref, so it must run before the activities are built.
        String token = logIn();
        Activity reviews = Robolectric.buildActivity(RequestHelpActivity.class,
                RequestHelpActivity.createIntent(RuntimeEnvironment.getApplication(), "101")).setup().get();
        RecyclerView reviewList = view(reviews, R.id.recycler_view);
        // The wait can only report a boolean, so the model is looked up again on the next line
        // once it is there.
        await(() -> first(reviewList, "Great coffee") != null);
        ReviewModel review = first(reviewList, "Great coffee");
        // Robolectric records startActivity without launching anything, so the intent is read back
        // from the shadow on the next line.
        row(reviewList, position(reviewList, "Great coffee")).findViewById(R.id.layout_comment).performClick();
        Intent open = shadowOf(reviews).getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), open.getComponent().getClassName());

        // Built from exactly the recorded intent, so the reply screen gets whatever extras the
        // review list put in it.
        Activity replies = Robolectric.buildActivity(ReplyActivity.class, open).setup().get();
        RecyclerView list = view(replies, R.id.recycler_view);
        FlowLayout flow = view(replies, R.id.flow_layout);
        // The flow layout's progress state clearing is taken as the end of loading; before that,
        // row 0 may not exist.
        await(() -> !flow.isProgress());
        // Row 0 is the header and must show the review's own message.
        assertEquals(review.getMessage(), ((TextView) row(list, 0).findViewById(R.id.textPost)).getText().toString());

        String reply = "Reply " + Long.toString(System.nanoTime(), 36);
        ((EditText) replies.findViewById(R.id.edt_text_comment)).setText(reply);
        replies.findViewById(R.id.btnPost).performClick();
        // Comments endpoint for the review's buzz key; an empty lastRowKey asks for the first
        // page.
        String comments = "api/buzz/" + review.getBuzzKey() + "/comments?format=json&lastRowKey=";
        // Waits until the server holds the reply; the list's last row is then expected to show it.
        await(() -> contains(comments, token, reply));
        assertEquals(reply, ((TextView) row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.textPost)).getText().toString());

        // The current state is read from the server first, so the test holds whether or not the
        // user already liked the review; the click only has to flip it.
        boolean liked = liked(review.getBuzzKey(), token);
        row(list, 0).findViewById(R.id.layout_like).performClick();
        await(() -> liked(review.getBuzzKey(), token) != liked);
    }

    @Test
    public void anAdminReplyPushOpensTheHelpPostByKeyWithItsRepliesAndTakesAnother() throws Exception {
        // The thread key is "f-" plus the logged-in user's id, the same form RequestHelpTest uses
        // for the help thread.
        String token = logIn(), nonce = Long.toString(System.nanoTime(), 36), thread = "f-" + UserPref.Get.login().getUserId();
        // Posts straight to the thread and keeps the new post's BuzzKey, which the push payload
        // and the comments URL both need.
        String key = new JsonParser().parse(call("POST", "api/buzz/" + thread + "/buzz", token, new FormBody.Builder().add("message", "Where is my order " + nonce).build()))
                .getAsJsonObject().get("BuzzKey").getAsString();
        adminReply(key, "On its way " + nonce);

        // The push data is the post key and the thread key joined by "|".
        Intent open = NotificationTest.tapPush("comment", key + "|" + thread);
        assertEquals(ReplyActivity.class.getName(), open.getComponent().getClassName());
        Activity replies = Robolectric.buildActivity(ReplyActivity.class, open).setup().get();
        RecyclerView list = view(replies, R.id.recycler_view);
        // Exactly two rows: the post itself and the admin's reply.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Where is my order " + nonce, ((TextView) row(list, 0).findViewById(R.id.textPost)).getText().toString());
        assertEquals("On its way " + nonce, ((TextView) row(list, 1).findViewById(R.id.textPost)).getText().toString());

        ((EditText) replies.findViewById(R.id.edt_text_comment)).setText("Thanks " + nonce);
        replies.findViewById(R.id.btnPost).performClick();
        // A second reply from this screen must reach the same post's comments at the server.
        await(() -> contains("api/buzz/" + key + "/comments?format=json&lastRowKey=", token, "Thanks " + nonce));
    }

    /** Another user (the stamp seed user as an admin) replies to a post at the server. */
    public static void adminReply(String key, String message) throws IOException {
        // This second account's token is only used for the next call and is never put into
        // UserPref, so the app's session stays with the test user.
        String admin = new JsonParser().parse(call("POST", "api/auth/bzbs_login", null, new FormBody.Builder().add("username", "stamper").add("password", "stamper1234").build()))
                .getAsJsonObject().get("token").getAsString();
        // The response body is ignored.
        call("POST", "api/buzz/" + key + "/comments", admin, new FormBody.Builder().add("message", message).build());
    }

    /**
     * Wraps IOException in AssertionError because a BooleanSupplier passed to await cannot throw
     * checked exceptions.
     */
    private static boolean contains(String path, String token, String text) {
        try {
            return call("GET", path, token, null).contains(text);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
