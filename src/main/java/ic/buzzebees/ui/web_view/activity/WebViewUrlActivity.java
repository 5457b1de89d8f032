/*
 * Shows a web page on a screen of its own, optionally with an agree checkbox, and closes with a
 * result once the user agrees. createIntent packs the URL and the showContentAgree flag into
 * extras, and extra reads them back. createLayout adds a TermConditionWebViewFragment to the
 * container only if none is there yet. init then styles the window and toolbar, and setup wires
 * the fragment's callback. Activity results are passed on to the fragment.
 */
package ic.buzzebees.ui.web_view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityWebViewTermConditionBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.web_view.fragment.TermConditionWebViewFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

public class WebViewUrlActivity extends BaseActivity {

    private ActivityWebViewTermConditionBinding binding;

    private ToolbarDetailUtils toolbarDetailUtils;

    private String url;
    private TermConditionWebViewFragment fragment;
    private boolean showContentAgree;

    /**
     * These extra keys must match the ones read in extra. isContent becomes showContentAgree,
     * which turns on the checkbox layout in the fragment and the full-screen styling in init.
     */
    public static Intent createIntent(Context context, String urlLocale, boolean isContent) {
        Intent intent = new Intent(context, WebViewUrlActivity.class);
        intent.putExtra("showContentAgree", isContent);
        intent.putExtra("urlLocale", urlLocale);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {

    }

    @Override
    public void extra() {
        showContentAgree = getIntent().getBooleanExtra("showContentAgree", false);
        url = getIntent().getStringExtra("urlLocale");
    }

    @Override
    public int getLayoutResource() {
        // The layout is set through data binding here, so the method returns the base class's
        // useBinding value instead of a layout id. binding must be assigned before init reads
        // binding.layoutToolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_term_condition);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {

        // After a configuration change the fragment manager restores the earlier fragment in
        // R.id.container, so a new one is added only when this lookup returns null. In both cases
        // fragment is set before setup and onActivityResult use it.
        fragment = (TermConditionWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            // Append the locale id: 1033 for English, 1054 for Thai
            fragment = TermConditionWebViewFragment
                    .newInstance(ValidateUtils.value(url) + (LanguageUtils.isEnglish(this) ? LanguageUtils.LANGUAGE_EN : LanguageUtils.LANGUAGE_TH), showContentAgree);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction
                    .add(R.id.container, fragment);
            transaction.commit();
        }

        init();
        setup();
    }

    public void init() {

        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();

        // In agree mode the content is drawn behind the status bar. On API 19 and 20 only the
        // translucent status flag is set. From API 19 on, the decor view is laid out full-screen
        // and the content is padded down by the status bar height. From Lollipop on, the
        // translucent flag is cleared again and the status bar is made transparent instead. The
        // toolbar is hidden in this mode.
        if (showContentAgree) {
            binding.contentScreen.setFitsSystemWindows(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusFlag(true);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                binding.contentScreen.setPadding(0, ScreenUtils.getStatusBarH(mActivity), 0, 0);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusFlag(false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            binding.layoutToolbar.containerToolbar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page's picker was started by this activity, so its result is handed to the page.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public void setup() {
        // setup runs on every createLayout, including when the fragment was restored. A restored
        // fragment is a new object, and its callback field starts out null until it is set here.
        toolbarDetailUtils.setTitle(null);
        fragment.setTermConditionCallback(new TermConditionWebViewFragment.TermConditionCallback() {
            @Override
            public void onClickNext(boolean isAgree) {
                // A click with the box unchecked does nothing. Only isAgree true sets result code
                // 919 with an empty Intent and closes the screen.
                if (isAgree) {
                    Intent i = new Intent();
                    setResult(919, i);
                    finish();
                }
            }
        });
    }
}
