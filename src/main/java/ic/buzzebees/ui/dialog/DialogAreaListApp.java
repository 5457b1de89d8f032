/*
 * Shows a cancelable dialog listing the fixed choices 1, 2, 5 and 10 and reports the tapped one as
 * a String. showDialog creates a new Dialog and binding each time, then setupWidget wires the list
 * and the negative button to the stored callback. The callback field is read at click time, so
 * setCallback works before or after showDialog.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.libs.utils.ScreenUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogListTextBinding;
import ic.buzzebees.ui.dialog.adapter.TextListAdapter;

import java.util.ArrayList;

public class DialogAreaListApp {

    private Activity mActivity;
    /**
     * Replaced on each showDialog; getDialog returns null until the first call.
     */
    private Dialog dialog;
    private AlertDialogCallback callback;
    private CustomDialogListTextBinding binding;

    public DialogAreaListApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_list_text, null, false);

        binding = DataBindingUtil.bind(contentView);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Must follow the bind and Dialog creation because setupWidget reads both binding and
        // dialog.
        setupWidget();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Landscape dialogs are narrower than portrait ones
        int width = 0;
        // With screen width 800 and factor 0.9, portrait is 720 and landscape is 423 (720 / 1.7 =
        // 423.5, truncated).
        switch ((ScreenUtils.isPortrait(mActivity)) ? 1 : 2) {
            case 1:
                width = (int) (((double) ScreenUtils.getScreenWidth(mActivity) * ScreenUtils.getSpaceWidthDialog(mActivity)) / 1.0);
                break;
            case 2:
                width = (int) (((double) ScreenUtils.getScreenWidth(mActivity) * ScreenUtils.getSpaceWidthDialog(mActivity)) / 1.7);
                break;
        }
        params.width = width;
        params.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void setupWidget() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        final TextListAdapter adapter = new TextListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The order of this list is the order shown and the index used on click.
        final ArrayList<String> choices = new ArrayList<>();
        choices.add("1");
        choices.add("2");
        choices.add("5");
        choices.add("10");
        adapter.setData(choices);
        // The position indexes the local choices list, so tapping the third row returns "5"; a
        // null callback just dismisses.
        adapter.setOnItemClickListener((view, position, data) -> {
            dialog.dismiss();
            if (callback != null) callback.ClickPositive(choices.get(position));
        });
        binding.btnNegative.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.ClickNegative();
        });
    }

    public interface AlertDialogCallback {
        void ClickPositive(String value);

        void ClickNegative();
    }
}
