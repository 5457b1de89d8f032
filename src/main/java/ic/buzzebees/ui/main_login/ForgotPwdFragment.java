/*
 * Collects the e-mail for a password reset. getLayoutBinding inflates the view into binding, and
 * createLayout then wires the submit button, so inflation has to happen before createLayout. On
 * submit the trimmed address either raises an alert through the injected DialogApp or goes on to
 * the host activity.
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
import ic.buzzebees.databinding.FragmentForgotPwdBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Asks for the e-mail of a forgotten password and hands it to SplashActivity.forgotPwd, which
 * tells the user the result.
 */
public class ForgotPwdFragment extends BaseFragment {

    /**
     * Assigned in getLayoutBinding and read by the click listener set in createLayout.
     */
    private FragmentForgotPwdBinding binding;
    /**
     * Filled by component.inject(this) and used only for the empty-address alert.
     */
    @Inject DialogApp dialogApp;

    public static ForgotPwdFragment newInstance() {
        return new ForgotPwdFragment();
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
        // The view is built in getLayoutBinding, so no layout id is returned here, only the base
        // class's useBinding value.
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the root is returned unattached and the caller adds it to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_pwd, container, false);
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
            // Trimming makes an address of only spaces count as empty, e.g. "   " becomes "" and
            // raises the alert.
            String email = ViewUtils.string(binding.edtEmail).trim();
            if (email.isEmpty()) {
                // The alert has no title. When the address is not empty and the host is not
                // SplashActivity, the click does nothing.
                dialogApp.showAlertDialog(null, getString(R.string.alert_input_email), getString(R.string.alert_text_close));
            } else if (mActivity instanceof SplashActivity) {
                ((SplashActivity) mActivity).forgotPwd(email);
            }
        });
    }
}
