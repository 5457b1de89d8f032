/*
 * Shows a dialog whose one-column RecyclerView lists the ApiHelper events posted on the Otto bus
 * from BusProvider. The object registers on the bus in its constructor, so events that arrive
 * before the dialog is shown still fill the adapter. Dismissing the dialog unregisters it, and the
 * next showAlertDialog registers it again. The unregistered flag keeps these calls paired across
 * repeated show and dismiss cycles. The adapter outlives each dialog, so items gathered earlier
 * remain listed.
 */
package com.pelleren.bzbslibs.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.bzbslibs.R;
import com.pelleren.bzbslibs.databinding.LayoutHelperApiBinding;
import com.pelleren.bzbslibs.dialog.adapter.HelperApiAdapter;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.models.helper.ApiHelper;
import com.pelleren.libs.utils.ScreenUtils;
import com.squareup.otto.Subscribe;

/**
 * Dialog listing the api calls received on the bus
 */
public class HelperApiDialog{
    private LayoutHelperApiBinding binding;
    private Activity mActivity;
    private boolean cancel,flag;
    private HelperApiAdapter helperApiAdapter;
    private GridLayoutManager layoutManager;

    private Dialog dialog;
    /**
     * True only between a dismiss and the next showAlertDialog, while the object is off the bus.
     */
    private boolean unregistered;

    /**
     * Registration happens at construction, so the object stays subscribed until a shown dialog is
     * dismissed.
     */
    public HelperApiDialog(Activity mActivity) {
        BusProvider.getInstance().register(this);
        this.mActivity = mActivity;
        helperApiAdapter = new HelperApiAdapter();
        layoutManager = new GridLayoutManager(mActivity,1);
    }

    public HelperApiDialog(Activity mActivity, boolean flag, boolean cancel) {
        BusProvider.getInstance().register(this);
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
        helperApiAdapter = new HelperApiAdapter();
        layoutManager = new GridLayoutManager(mActivity,1);
    }

    /**
     * Applies at once to a dialog that already exists, and is also stored for later dialogs.
     */
    public void setCancelable(boolean flag){
        this.flag = flag;
        if (dialog != null){
            dialog.setCancelable(flag);
        }
    }
    public void setCanceledOnTouchOutside(boolean cancel){
        this.cancel = cancel;
        if (dialog != null){
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * Each call creates a new Dialog and binding but reuses the same adapter and layout manager.
     */
    public void showAlertDialog() {
        if (unregistered) {
            BusProvider.getInstance().register(this);
            unregistered = false;
        }
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_helper_api, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // initial view
        init();
        // setup data
        setup();


        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mActivity) * 0.9);
        // Window is 90% of screen width by 50% of height: a 1080x1920 screen gives 972x960.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * 0.5);
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();
        // On dismiss the object leaves the bus, so later events are not added until
        // showAlertDialog runs again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!unregistered) {
                    BusProvider.getInstance().unregister(HelperApiDialog.this);
                    unregistered = true;
                }
            }
        });
    }
    private void init(){
        binding.recyclerView.setAdapter(helperApiAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);
    }
    private void setup(){

    }
    /**
     * Otto calls this for each ApiHelper posted on the bus while this object is registered.
     */
    @Subscribe
    public void eventApiHelper(ApiHelper apiHelper){
        if (apiHelper != null && helperApiAdapter != null){
            // The formatted text is only printed to standard output; the adapter receives the
            // ApiHelper object itself.
            String result = String.format("url : %s > ,tag : %s > ,code : %s > ",
                    apiHelper.getUrl(),
                    apiHelper.getTag(),
                    String.valueOf(apiHelper.getCode()));

            System.out.println("eventApiHelper : " + result);

            helperApiAdapter.addItem(apiHelper);
            // binding is null until the first showAlertDialog, so earlier events only fill the
            // adapter; otherwise it scrolls to the newest item, e.g. position 4 when there are 5.
            if (binding != null) {
                binding.recyclerView.smoothScrollToPosition(helperApiAdapter.getItemCount() - 1);
            }
        }
    }
}
