/*
 * Hosts a RequestHelpFragment in R.id.container under a toolbar, in one of two modes chosen by
 * whether a "campaignId" extra is present. With an id, the title switches to the review header and
 * the fragment receives the id. Without one, a help code is fetched asynchronously and shown in
 * contentCode above the fragment. The base class drives these hooks: createLayout relies on
 * binding already being set by getLayoutResource and on campaignId having been read by extra. The
 * shown code survives recreation through the saved state, and Back closes the fragment's picker
 * before leaving.
 */
package ic.buzzebees.ui.requesthelp_review_list.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.pelleren.libs.listener.OnGetCodeCallback;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseAppChatActivity;
import ic.buzzebees.databinding.ActivityRequestHelpBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.requesthelp_review_list.fragment.RequestHelpFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

public class RequestHelpActivity extends BaseAppChatActivity {

    private String campaignId;
    private RequestHelpFragment fragmentRequestHelp;
    private ActivityRequestHelpBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;

    /**
     * An empty Bundle is still attached so extra() finds non-null extras. campaignId then reads as
     * null, which selects help-code mode.
     */
    public static Intent createIntent(Context mContext) {
        Intent mIntent = new Intent(mContext, RequestHelpActivity.class);
        Bundle mBundle = new Bundle();

        mIntent.putExtras(mBundle);
        return mIntent;

    }

    public static Intent createIntent(Context mContext, String campaignId) {
        Intent mIntent = new Intent(mContext, RequestHelpActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("campaignId", campaignId);

        mIntent.putExtras(mBundle);
        return mIntent;

    }


    @Override
    public Toolbar toolbar() {
        return binding.layoutToolbar.toolbar;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {
        // getExtras is dereferenced directly, so the activity expects an intent built by one of
        // the createIntent overloads, both of which attach a Bundle. A missing key simply yields
        // null.
        campaignId = getIntent().getExtras().getString("campaignId");
    }

    @Override
    public int getLayoutResource() {
        // Inflation happens here as a side effect, so binding is ready before toolbar() and
        // createLayout use it. The value returned is the base class's useBinding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_help);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // The full text is saved, label prefix included, so restoring it reproduces the exact
        // string without fetching the code again.
        outState.putString("code", binding.tvCode.getText().toString());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // An empty or absent code leaves contentCode in its layout's default visibility.
        if (savedInstanceState != null && ValidateUtils.notEmptyOrNull(savedInstanceState.getString("code"))) {
            binding.tvCode.setText(savedInstanceState.getString("code"));
            ViewUtils.visible(binding.contentCode);
        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        setup();
        // setup() has just set the help title, and this line overwrites it in review mode.
        if (campaignId != null)
            toolbarDetailUtils.setTitle(getString(R.string.header_review));
        // On recreation the fragment manager restores the fragment itself. No new fragment is
        // created and loadCode is not repeated; the restored code text is shown instead, and
        // fragmentRequestHelp stays unset until onBackPressed looks it up.
        if (savedInstanceState == null) {
            if (campaignId != null) {
                fragmentRequestHelp = RequestHelpFragment.newInstance(campaignId);
            } else {
                loadCode();
                fragmentRequestHelp = RequestHelpFragment.newInstance();
            }
            FragmentTransaction FT = getSupportFragmentManager().beginTransaction();
            FT.replace(R.id.container, fragmentRequestHelp);
            FT.commit();
        }


    }

    public void init() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.header_request_help));
        toolbarDetailUtils.setPoints();
    }

    public void loadCode() {
        getCode("https://api.loyalty.example/", UserPref.Get.tokenBuzz(), "android", new OnGetCodeCallback() {
            @Override
            public void result(boolean success, String code) {
                if (success) {
                    ViewUtils.visible(binding.contentCode);
                    // On failure nothing is shown and contentCode keeps its current visibility.
                    binding.tvCode.setText(getString(R.string.request_help_help_code) + " : " + code);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The fragment is looked up again from the manager because the field is not assigned after
        // recreation.
        fragmentRequestHelp = (RequestHelpFragment) getSupportFragmentManager().findFragmentById(R.id.container);

        // If the container holds no fragment, Back does nothing. While the picker is showing, the
        // first Back hides it and the next one leaves the screen.
        if (fragmentRequestHelp != null)
            if (fragmentRequestHelp.getPresenterUiChatImp().isHidePicker()) {
                super.onBackPressed();
            } else {
                fragmentRequestHelp.getPresenterUiChatImp().hidePicker();
            }
    }

}
