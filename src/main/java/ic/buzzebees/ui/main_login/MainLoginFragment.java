/*
 * Runs the first login screen as a fragment. Its layout comes from data binding, and its button
 * clicks are sorted by view id in loginAction. Register and skip start other activities from here.
 * The login choices hand the work to the host activity, and the username choice also goes through
 * the host. Skipping writes a daily stamp to Pref, so the dashboard appears only on the first skip
 * of each day, and then finishes the host.
 */
package ic.buzzebees.ui.main_login;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import ic.buzzebees.R;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentMainLoginBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dashboard.DashboardActivity;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.register.RegisterActivity;
import ic.buzzebees.utils.Pref;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Start screen with five choices: register, device login, username log-in, Facebook login or skip.
 * The three login buttons act only when the host is SplashActivity.
 */
public class MainLoginFragment extends BaseFragment {

    private FragmentMainLoginBinding binding;
    /**
     * Injected through inject(FragmentComponent), which must run before anything reads it.
     */
    @Inject Dialog progress;



    public static MainLoginFragment newInstance() {
        return new MainLoginFragment();
    }

    @Override
    public void inject(@NotNull FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
    }

    @Override
    protected int getLayoutResource() {
        // Returns the base class's useBinding value instead of a layout id. The view then comes
        // from getLayoutBinding, which also keeps the binding.
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(@NotNull Bundle state) {
    }

    @Override
    public void restoreInstanceState(@Nullable Bundle state) {
    }

    @Override
    protected void createLayout(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Username and password log-in, as a next step in the host's container.
        rootView.findViewById(R.id.btn_login_username).setOnClickListener(v -> {
            if (mActivity instanceof SplashActivity) {
                ((SplashActivity) mActivity).showFragment(LoginFragment.newInstance());
            }
        });
    }



    @OnClick({R.id.btn_register, R.id.btn_login, R.id.btn_login_facebook, R.id.btn_skip_login})
    public void loginAction(View view) {
        switch (view.getId()) {
            case R.id.btn_register :
                // The register result with request code 919 comes back to this fragment's
                // onActivityResult, because the fragment's own startActivityForResult is used.
                startActivityForResult(RegisterActivity.createIntent(mActivity),919);
                break;

            case R.id.btn_login :
                if (mActivity instanceof SplashActivity) {
                    ((SplashActivity)mActivity).loginWithDevice();
                }
                break;

            case R.id.btn_login_facebook :
                if (mActivity instanceof SplashActivity) {
                    ((SplashActivity)mActivity).loginFacebook();
                }
                break;

            case R.id.btn_skip_login :
            {
                // Show the dashboard only on the first skip of the day
                Date dateNow = new Date();
                // The pattern yields an eight-digit day stamp, year then month then day, in the
                // default time zone. Any two moments on the same calendar day give equal strings,
                // and any moment on another day gives a different one.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String currentDateAndTime = sdf.format(dateNow.getTime());
                // The first skip on a new day, including the very first skip ever, finds a
                // different stored stamp, saves today's and opens the dashboard. A second skip
                // that day matches it and opens MainActivity.
                if (!Pref.get.dashboardTime().equals(currentDateAndTime)) {
                    Pref.put.dashboardTime(currentDateAndTime);
                    startActivity(new Intent(mActivity, DashboardActivity.class));
                } else {
                    startActivity(MainActivity.createIntent(mActivity, null));
                }
                // Finishes the host on both paths, so Back cannot return to the login screen.
                mActivity.finish();
                break;
            }
        }
    }
}
