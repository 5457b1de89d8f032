/*
 * Opens a reply screen for one review or request. Each createIntent overload puts either the
 * review as JSON or a key string into the launch extras, always with the request flag. extra()
 * reads all three back, so whichever was not supplied comes out null. init then places a
 * ReplyFragment in the container, built from the review if there is one and otherwise from the
 * key, and setup sets the toolbar title. The review is also saved to and restored from instance
 * state as JSON.
 */
package ic.buzzebees.ui.reply.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.WindowManager;

import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityReplyBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.reply.fragment.ReplyFragment;
import ic.buzzebees.utils.ToolbarDetailUtils;

import javax.inject.Inject;

public class ReplyActivity extends BaseActivity {

    /**
     * These extra keys are shared by createIntent and extra(). Each createIntent overload sets
     * only one of KEY_MODEL and KEY_KEY_BUZZ.
     */
    public static final String KEY_MODEL = "ReplyModel";
    public static final String KEY_KEY_BUZZ = "ReplyKeyBuzz";
    public static final String KEY_IS_REQUEST_HELP = "ReplyIsRequestHelp";

    private ActivityReplyBinding binding;

    private ToolbarDetailUtils toolbarDetailUtils;

    private boolean isRequest;

    private ReviewModel review;
    private String keyBuzz;
    private ReplyFragment replyFragment;

    @Inject
    Gson gson;


    public static Intent createIntent(Context mContext, ReviewModel review, boolean isRequest) {
        Intent intent = new Intent(mContext, ReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MODEL, new Gson().toJson(review));
        bundle.putBoolean(KEY_IS_REQUEST_HELP, isRequest);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context mContext, String keyBuzz, boolean isRequest) {
        Intent intent = new Intent(mContext, ReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEY_BUZZ, keyBuzz);
        bundle.putBoolean(KEY_IS_REQUEST_HELP, isRequest);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        isRequest = getIntent().getExtras().getBoolean(KEY_IS_REQUEST_HELP);
        // After a launch through the key overload, KEY_MODEL is absent and getString yields null.
        // Gson returns null for null input, so review stays null and init falls back to keyBuzz.
        review = new Gson().fromJson(getIntent().getExtras().getString(KEY_MODEL), ReviewModel.class);
        keyBuzz = getIntent().getExtras().getString(KEY_KEY_BUZZ);
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle state) {
        state.putString("review", new Gson().toJson(review));
    }

    @Override
    public void restoreInstanceState(Bundle state) {
        // Only a missing or empty saved string is skipped; any other value replaces whatever
        // review currently holds.
        if (state != null && ValidateUtils.notEmptyOrNull(state.getString("review")))
            review = new Gson().fromJson(state.getString("review"), ReviewModel.class);
    }

    @Override
    public void createLayout(Bundle state) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // init must run first, because setup writes the title through toolbarDetailUtils, which
        // init creates.
        init(state);
        setup();
    }

    public void init(Bundle state) {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();

        // On recreation the fragment manager restores the earlier ReplyFragment itself. Replacing
        // it here again would discard the restored fragment and its state.
        if (state == null) {
            if (review != null) {
                replyFragment = ReplyFragment.newInstance(review, isRequest);
            } else if (keyBuzz != null) {
                replyFragment = ReplyFragment.newInstance(keyBuzz, isRequest);
            }
            // If neither a review nor a key was supplied, replyFragment stays null and the
            // container is left empty.
            if (replyFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, replyFragment).commit();
            }
        }
    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.header_reply));
    }

}
