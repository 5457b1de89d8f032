/*
 * Checks the first-question dialogs end to end on Robolectric against the stub server. A fresh
 * user answers gender, where submit does nothing until an option is picked, and then skips
 * birthday. Each step checks both the dialog's callback and what the server stored, polling the
 * survey endpoint until an answer appears.
 */
package com.pelleren.libs.first.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.pelleren.libs.Stub;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.v2.R;

import ic.buzzebees.Screen;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** First-time questions as the library's sample shows them: gender answered, birthday skipped, both stored by the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FirstQuestionTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void genderIsSubmittedAndBirthdaySkipped() throws Exception {
        String token = Stub.newUser().getString("token");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 0 records onSubmit and index 1 records onSkip; an array is used because the
        // anonymous listeners can only capture effectively final locals.
        boolean[] events = new boolean[2];

        DialogFirstQuestions.show(activity, Stub.BZBS, token, survey(DialogFirstQuestions.resuleSurveyGender), true, new DialogEvent() {
            @Override
            public void onSubmit() {
                events[0] = true;
            }
        });
        Dialog gender = ShadowDialog.getLatestDialog();
        gender.findViewById(R.id.btn_submit).performClick();
        assertTrue("nothing chosen yet", gender.isShowing());
        ((RadioGroup) gender.findViewById(R.id.rd_group)).getChildAt(1).performClick();
        gender.findViewById(R.id.btn_submit).performClick();
        assertFalse(gender.isShowing());
        assertTrue(events[0]);
        // The answer is posted asynchronously, so the test polls until the server returns a
        // record.
        Stub.await(() -> answer(token, "gender") != null);
        assertEquals(1, answer(token, "gender").getJSONArray("answer").getJSONObject(0).getInt("answer"));

        DialogFirstQuestions.show(activity, Stub.BZBS, token, survey(DialogFirstQuestions.resuleSurveyBirthDay), true, new DialogEvent() {
            @Override
            public void onSkip() {
                events[1] = true;
            }
        });
        Dialog birthday = ShadowDialog.getLatestDialog();
        // Runs pending main-looper work so the dialog is laid out before the capture and the
        // position check.
        ShadowLooper.idleMainLooper();
        Screen.show(birthday, "first-question-birthday");
        // The answer group must end at or above the submit button's top; for example, a bottom of
        // 400 with a top of 420 passes.
        assertTrue("answer above the buttons", birthday.findViewById(R.id.ll_group).getBottom() <= birthday.findViewById(R.id.btn_submit).getTop());
        birthday.findViewById(R.id.btn_skip).performClick();
        assertTrue(events[1]);
        Stub.await(() -> answer(token, "birthday") != null);
        // Skipping still posts a record, flagged skipped.
        assertTrue(answer(token, "birthday").getBoolean("skipped"));
    }

    private static SurveyExtraModel.SurveyEntity survey(String json) {
        return new Gson().fromJson(json, SurveyExtraModel.SurveyEntity.class);
    }

    /** What the stub server holds for this survey id, or null while it holds nothing. */
    private static JSONObject answer(String token, String id) {
        Request request = new Request.Builder().url(Stub.BZBS + "api/survey/" + id).header("Authorization", "token " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any non-success status or exception gives null, so Stub.await keeps polling instead
            // of failing early.
            return response.isSuccessful() ? new JSONObject(response.body().string()) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
