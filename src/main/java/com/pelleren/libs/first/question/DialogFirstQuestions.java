/*
 * Entry point for the first-run questions. show() records the base URL, token, auto-call flag and
 * application context in static fields, then opens a dialog chosen by the first page's type. The
 * dialog classes report back through submit() or skip(), which read those same static fields to
 * POST the answer or DELETE the survey at baseUrl + "api/survey/" + id, so show() must run before
 * either of them. When the auto-call flag is false, both calls do nothing. The three JSON strings
 * are built-in single-page surveys in the shape that show() expects.
 */
package com.pelleren.libs.first.question;

import android.app.Activity;
import android.content.Context;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Headers;

public class DialogFirstQuestions extends InfoInputBase {


    /**
     * Only one set of values is held. A later show() overwrites them for every dialog still open.
     * The application context is kept, so no closed screen stays held here.
     */
    private static Context mContext;
    /**
     * Set from show()'s callApi; when false, submit() and skip() send nothing.
     */
    private static boolean autoCall;
    /**
     * baseUrl is joined directly with "api/survey/", so it needs its trailing slash: "base/" with
     * id "gender" gives "base/api/survey/gender". The token goes into an Authorization header as
     * "token " followed by the token.
     */
    private static String baseUrl, token;

    /**
     * Single-page survey with id "gender" and page type "info_choice", which show() routes to
     * InfoChoiceGenderQuestion; its two inputs carry index 0 and 1, the values that dialog
     * submits.
     */
    public static final String resuleSurveyGender = "{\n" +
            "  \"incorrect_limit\": 2,\n" +
            "  \"pages\": [\n" +
            "    {\n" +
            "      \"title\": \"กรุณาระบุเพศ\",\n" +
            "      \"type\": \"info_choice\",\n" +
            "      \"fields\": [\n" +
            "        \"ชาย\",\n" +
            "        \"หญิง\"\n" +
            "      ],\n" +
            "      \"fields_code\": [\n" +
            "        \"\",\n" +
            "        \"\"\n" +
            "      ],\n" +
            "      \"hashtags\": [\n" +
            "        \"\",\n" +
            "        \"\"\n" +
            "      ],\n" +
            "      \"inputs\": [\n" +
            "        {\n" +
            "          \"caption\": \"ชาย\",\n" +
            "          \"type\": \"number\",\n" +
            "          \"min_length\": \"5\",\n" +
            "          \"max_length\": \"5\",\n" +
            "          \"required\": true,\n" +
            "          \"answer\": true,\n" +
            "          \"direct_choice\": \"\",\n" +
            "          \"index\": 0,\n" +
            "          \"image_url\": \"\",\n" +
            "          \"code\": \"\",\n" +
            "          \"hashtags\": \"\",\n" +
            "          \"call_number\": \"\",\n" +
            "          \"can_edit\": false\n" +
            "        },\n" +
            "        {\n" +
            "          \"caption\": \"หญิง\",\n" +
            "          \"type\": \"text\",\n" +
            "          \"min_length\": 0,\n" +
            "          \"max_length\": 0,\n" +
            "          \"required\": false,\n" +
            "          \"answer\": false,\n" +
            "          \"direct_choice\": \"\",\n" +
            "          \"index\": 1,\n" +
            "          \"image_url\": \"\",\n" +
            "          \"code\": \"\",\n" +
            "          \"hashtags\": \"\",\n" +
            "          \"call_number\": \"\",\n" +
            "          \"can_edit\": false\n" +
            "        }\n" +
            "      ],\n" +
            "      \"answer\": 0,\n" +
            "      \"order_by\": \"index_asc\",\n" +
            "      \"force_correct_answer\": \"false\",\n" +
            "      \"html_question\": \"\",\n" +
            "      \"pageNumber\": \"1\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"id\": \"gender\"\n" +
            "}";


    /**
     * Single-page survey with id "birthday", one "date" input and page type "info_input"; the
     * string starts with a newline before the JSON.
     */
    public static final String resuleSurveyBirthDay = "\n" +
            "{\"incorrect_limit\":2," +
            "\"pages\":[{" +
            "\"title\":\"กรุณาระบุวันเกิด\"," +
            "\"type\":\"info_input\"," +
            "\"fields\":[\"ระบุวันเกิด\"]," +
            "\"fields_code\":[\"\"]," +
            "\"hashtags\":[\"\"]," +
            "\"inputs\":[{" +
            "\"caption\":\"ระบุวันเกิด\"," +
            "\"type\":\"date\"," +
            "\"min_length\":\"5\"," +
            "\"max_length\":\"5\"," +
            "\"required\":false," +
            "\"answer\":true," +
            "\"direct_choice\":\"\"," +
            "\"index\":0," +
            "\"image_url\":\"\"," +
            "\"code\":\"\"," +
            "\"hashtags\":\"\"," +
            "\"call_number\":\"\"," +
            "\"can_edit\":false}]," +
            "\"answer\":0," +
            "\"order_by\":\"index_asc\"," +
            "\"force_correct_answer\":\"false\"," +
            "\"html_question\":\"\"," +
            "\"pageNumber\":\"1\"}]," +
            "\"id\":\"birthday\"}";


    /**
     * Single-page survey with id "zipcode" and one "number" input; its page type is also
     * "info_input", so show() opens it through the same dialog as the birthday survey.
     */
    public static final String resuleSurveyZipcode = "{\n" +
            "  \"incorrect_limit\": 2,\n" +
            "  \"pages\": [\n" +
            "    {\n" +
            "      \"title\": \"กรุณาระบุรหัสไปรษณีย์\",\n" +
            "      \"type\": \"info_input\",\n" +
            "      \"fields\": [\n" +
            "        \"ระบุ zip code\"\n" +
            "      ],\n" +
            "      \"fields_code\": [\n" +
            "        \"\"\n" +
            "      ],\n" +
            "      \"hashtags\": [\n" +
            "        \"\"\n" +
            "      ],\n" +
            "      \"inputs\": [\n" +
            "        {\n" +
            "          \"caption\": \"ระบุ zip code\",\n" +
            "          \"type\": \"number\",\n" +
            "          \"min_length\": \"5\",\n" +
            "          \"max_length\": \"5\",\n" +
            "          \"required\": false,\n" +
            "          \"answer\": true,\n" +
            "          \"direct_choice\": \"\",\n" +
            "          \"index\": 0,\n" +
            "          \"image_url\": \"\",\n" +
            "          \"code\": \"\",\n" +
            "          \"hashtags\": \"\",\n" +
            "          \"call_number\": \"\",\n" +
            "          \"can_edit\": false\n" +
            "        }\n" +
            "      ],\n" +
            "      \"answer\": 0,\n" +
            "      \"order_by\": \"index_asc\",\n" +
            "      \"force_correct_answer\": \"false\",\n" +
            "      \"html_question\": \"\",\n" +
            "      \"pageNumber\": \"1\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"id\": \"zipcode\"\n" +
            "}";

    public DialogFirstQuestions() {

    }

    /**
     * Same as the six-argument form with a null DialogEvent, so no outcome callbacks are passed
     * on.
     */
    public static void show(Activity activity, String baseUrl, String token, SurveyExtraModel.SurveyEntity data, boolean callApi) {
        show(activity, baseUrl, token, data, callApi, null);
    }

    /**
     * Only the first page's type selects the dialog. With null or empty pages, or a type other
     * than the two cases, the static fields are still updated but no dialog is shown.
     */
    public static void show(Activity activity, String baseUrl, String token, SurveyExtraModel.SurveyEntity data, boolean callApi, DialogEvent event) {
        DialogFirstQuestions.mContext = activity.getApplicationContext();
        DialogFirstQuestions.baseUrl = baseUrl;
        DialogFirstQuestions.token = token;
        DialogFirstQuestions.autoCall = callApi;
        if (data.getPages() != null && data.getPages().size() > 0) {
            switch (data.getPages().get(0).getType()) {
                case "info_choice":
                    InfoChoiceGenderQuestion.show(activity, data, event);
                    break;
                case "info_input":
                    InfoChoiceBirthdayQuestion.show(activity, data, event);
                    break;
                default:
                    break;
            }
        }

    }


    public static void close() {
    }


    /**
     * Sends one answer when auto-call is on. The object is wrapped in a one-element list, so Gson
     * writes a JSON array, which is sent as the "answer" part of a POST; for example,
     * AnswerModel(1) becomes a one-item array. Results reach only the log, so the caller gets no
     * success or failure signal.
     */
    public static void submit(SurveyExtraModel.SurveyEntity surveyEntity, Object object) {
        if (autoCall) {
            ArrayList<Object> objs = new ArrayList<>();
            objs.add(object);
            String url = baseUrl + "api/survey/" + surveyEntity.getId();
            HttpParams params = new HttpParams().addPart("answer", new Gson().toJson(objs));
            HttpHeaders headers = new HttpHeaders().addPart("Authorization", "token " + token);
            Logg.i(url);
            Logg.json(object);
            Logg.json(params);
            new HttpRequest.Builder()
                    .with(mContext)
                    .headers(headers)
                    .params(params)
                    .method(HttpRequest.HttpMethod.POST)
                    .load(url)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String TAG_REQUEST, int responseCode, Headers headers, String jsonValue) {
                            Logg.i(jsonValue);
                        }

                        // Runs the listener's own failure handling first, then logs the body only
                        // if one came back.
                        @Override
                        public void failure(String TAG_REQUEST, int responseCode, Headers headers, String jsonValue) {
                            super.failure(TAG_REQUEST, responseCode, headers, jsonValue);
                            if (jsonValue != null) {
                                Logg.i(jsonValue);
                            }
                        }
                    })
                    .build();
        }
    }

    /**
     * Marks the survey as skipped with a DELETE to the same URL that submit() posts to, sending
     * only the Authorization header and no parameters; like submit(), it does nothing unless
     * auto-call is on.
     */
    public static void skip(SurveyExtraModel.SurveyEntity surveyEntity) {
        if (autoCall) {
            String url = baseUrl + "api/survey/" + surveyEntity.getId();
            HttpHeaders headers = new HttpHeaders().addPart("Authorization", "token " + token);
            Logg.i(url);
            new HttpRequest.Builder()
                    .with(mContext)
                    .headers(headers)
                    .method(HttpRequest.HttpMethod.DELETE)
                    .load(url)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String TAG_REQUEST, int responseCode, Headers headers, String jsonValue) {
                            Logg.d(jsonValue);
                        }

                        @Override
                        public void failure(String TAG_REQUEST, int responseCode, Headers headers, String jsonValue) {
                            super.failure(TAG_REQUEST, responseCode, headers, jsonValue);
                            if (jsonValue != null) {
                                Logg.d(jsonValue);
                            }
                        }
                    })
                    .build();
        }
    }

}
