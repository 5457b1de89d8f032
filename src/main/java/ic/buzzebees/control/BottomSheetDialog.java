/*
 * Shows a bottom sheet with a request's status code, result, url, params and headers as labelled
 * lines of text, plus close and confirm buttons. Every newInstance overload ends in the
 * six-argument one. That overload packs the strings into the fragment's arguments, onCreate copies
 * them back into fields, and onViewCreated writes them into the inflated layout. The ResponseModel
 * overloads first turn their parts into pretty-printed Gson JSON. The buttons reach the caller
 * through one static Callback shared by all instances; the six-argument newInstance sets it and
 * onDestroy may clear it.
 */
package ic.buzzebees.control;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomContentResultBinding;

public class BottomSheetDialog extends BottomSheetDialogFragment {

    CustomContentResultBinding binding;
    /**
     * Static, so it outlives any single dialog and the last newInstance call decides what the
     * buttons of every open dialog reach.
     */
    private static Callback callback;
    // The callback this dialog was made with, so onDestroy leaves a newer dialog's callback alone.
    private final Callback ownCallback = callback;
    /**
     * Filled from the arguments in onCreate and read in onViewCreated, which the fragment
     * lifecycle always runs afterwards.
     */
    private int statusCode;
    private String result;
    @SuppressWarnings("FieldCanBeLocal")
    private String url, params, headers;

    /**
     * Passing null replaces whatever callback was set before, so both buttons then only dismiss.
     */
    public static BottomSheetDialog newInstance( int statusCode
            , String result
            , String params
            , String url
            , String headers){
        return newInstance(statusCode,result,params,url,headers,null);
    }

    /**
     * Shows the given result object in place of the request's error, and takes headers as
     * key-value models from getBuzzHeaders.
     */
    public static BottomSheetDialog newInstance(ResponseModel request, Object result){
        GsonBuilder builder = new GsonBuilder();
        // Field names become lower case with underscores, so a field statusCode prints as
        // "status_code".
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.setPrettyPrinting();
        final Gson gson = builder.create();
        return newInstance(request.getCode()
                ,gson.toJson(result)
                ,gson.toJson(request.getParams().getKeyValueModels())
                ,request.getUrl()
                ,gson.toJson(request.getBuzzHeaders().getKeyValueModels()));
    }

    /**
     * Uses the request's own error as the result and serializes getHeaders() whole.
     */
    public static BottomSheetDialog newInstance(ResponseModel request){
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.setPrettyPrinting();
        final Gson gson = builder.create();
        return newInstance(request.getCode()
                , gson.toJson(request.getError())
                , gson.toJson(request.getParams().getKeyValueModels())
                , request.getUrl()
                , gson.toJson(request.getHeaders()));
    }

    public static BottomSheetDialog newInstance(  int statusCode
                                                , String result
                                                , String params
                                                , String url
                                                , String headers
                                                , Callback callback){
        // Set before the constructor runs, so the new instance's ownCallback initializer captures
        // this same callback.
        BottomSheetDialog.callback = callback;
        BottomSheetDialog fragment = new BottomSheetDialog();
        // Values go through the arguments bundle, which Android keeps when it recreates the
        // fragment, unlike plain fields.
        Bundle bu = new Bundle();
        bu.putInt("statusCode", statusCode);
        bu.putString("result", result);
        bu.putString("params", params);
        bu.putString("url", url);
        bu.putString("headers", headers);
        fragment.setArguments(bu);
        return fragment;
    }

    public interface Callback{
        void cancel();
        void submit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance, since getArguments() is null otherwise; a missing
        // statusCode reads as 0 and missing strings as null.
        statusCode = getArguments().getInt("statusCode", 0);
        result = getArguments().getString("result");
        params = getArguments().getString("params");
        url = getArguments().getString("url");
        headers = getArguments().getString("headers");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept across a configuration change so the recreated dialog still has it.
        if (callback == ownCallback && (getActivity() == null || !getActivity().isChangingConfigurations())) callback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_content_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already inflated here.
        binding.tvParams.setText("params : ".concat(ValidateUtils.value(params)));
        binding.tvStatusCode.setText("Status code : ".concat(ValidateUtils.value(statusCode)));
        binding.tvResult.setText("Result : ".concat(ValidateUtils.value(result)));
        binding.tvUrl.setText("url : ".concat(ValidateUtils.value(url)));
        binding.tvHeader.setText("header : ".concat(ValidateUtils.value(headers)));
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static field is read at tap time, so this reaches whatever callback the
                // latest newInstance set; the dialog dismisses either way.
                if(callback != null)callback.cancel();
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback != null)callback.submit();
                dismiss();
            }
        });
    }
}
