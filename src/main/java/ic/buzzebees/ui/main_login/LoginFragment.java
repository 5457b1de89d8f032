/*
 * Checks the log-in form before any request is made, then hands the work to the host. The binding
 * is assigned in getLayoutBinding and read by the two listeners set in createLayout, so inflation
 * must come first. Submit either shows one alert for missing input or calls the host's
 * loginWithUser. The forgot-password button swaps in ForgotPwdFragment.
 */
package ic.buzzebees.ui.main_login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentLoginBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Log-in with username and password, opened from MainLoginFragment. Both actions act only when the
 * host is SplashActivity, which logs in and leads on to the forgot-password step.
 */
public class LoginFragment extends BaseFragment {

    /**
     * Assigned during inflation and read by both click listeners.
     */
    private FragmentLoginBinding binding;
    /**
     * Injected by component.inject(this) and used for the missing-input alert.
     */
    @Inject DialogApp dialogApp;

    public static LoginFragment newInstance() {
        return new LoginFragment();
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
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the caller attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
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
        binding.btnSubmit.setOnClickListener(v -> {
            // Only the username is trimmed. The password is read as typed, so a password of a
            // single space is not empty and is sent.
            String username = ViewUtils.string(binding.edtUsername).trim();
            String password = ViewUtils.string(binding.edtPassword);
            // One combined alert covers both fields. For example, username " " trims to "" and
            // raises the alert even when a password is present.
            if (username.isEmpty() || password.isEmpty()) {
                dialogApp.showAlertDialog(null, getString(R.string.alert_input_username_password), getString(R.string.alert_text_close));
            } else if (mActivity instanceof SplashActivity) {
                ((SplashActivity) mActivity).loginWithUser(username, password);
            }
        });
        // The forgot-password step goes through SplashActivity.showFragment. With any other host
        // the click does nothing.
        binding.btnForgotPwd.setOnClickListener(v -> {
            if (mActivity instanceof SplashActivity) {
                ((SplashActivity) mActivity).showFragment(ForgotPwdFragment.newInstance());
            }
        });
    }
}
