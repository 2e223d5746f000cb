/*
 * Runs a six-step security check screen. loadData starts a looping Lottie animation, sets testing,
 * and runs SecurityTestCallable on the io scheduler, with the result delivered to
 * SecurityTestSuccessConsumer on the main thread. showProgress is the ProgressListener callback:
 * each step number marks earlier rows done, puts a spinner on the current row and blanks later
 * rows. At step 6 it stops the animation, clears testing and asks a hosting SecurityActivity to
 * show its result fragment. The testing flag is shared by that flow, the error consumer and
 * handleBackPressed. initViews has to run before loadData and showProgress, since it fills
 * presenter and the per-row views they read.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.ProgressListener;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.SecurityTestCallable;
import com.bravato.app.wifitool.SecurityTestPresenter;
import com.bravato.app.wifitool.SecurityTestSuccessConsumer;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.activity.SecurityActivity;
import com.bravato.app.wifitool.widget.HeaderView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Screen for the security test. It serves as its own view (getPageView returns this) and gets step
 * updates through showProgress, which moves six progress rows from pending to done.
 */
public class SecurityTestFragment extends BaseLazyLoadFragment implements ProgressListener, View.OnClickListener {
    /**
     * loadData passes this fragment, a View.OnClickListener, to setTitleRes on this header;
     * onClick reacts only to the header_left id.
     */
    @BindView(R.id.security_header)
    public HeaderView headerView;
    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;
    @BindView(R.id.tv_security_desc)
    public TextView tvSecurityDesc;
    /**
     * Six rows built from one inner layout, so each holds its own views with ids tv_label, iv_end
     * and pb_loading, which initViews looks up row by row.
     */
    @BindView(R.id.layout_progress1)
    public LinearLayout layoutProgress1;
    @BindView(R.id.layout_progress2)
    public LinearLayout layoutProgress2;
    @BindView(R.id.layout_progress3)
    public LinearLayout layoutProgress3;
    @BindView(R.id.layout_progress4)
    public LinearLayout layoutProgress4;
    @BindView(R.id.layout_progress5)
    public LinearLayout layoutProgress5;
    @BindView(R.id.layout_progress6)
    public LinearLayout layoutProgress6;

    /**
     * Row captions, set once in initViews from security_test_progress1 to security_test_progress6;
     * they are not annotated, so the binder never assigns or clears them.
     */
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView label4;
    public TextView label5;
    public TextView label6;

    /**
     * Per-row done icons; showProgress makes visible the icon of every row before the current
     * step.
     */
    public ImageView endIcon1;
    public ImageView endIcon2;
    public ImageView endIcon3;
    public ImageView endIcon4;
    public ImageView endIcon5;
    public ImageView endIcon6;

    /**
     * Per-row spinners; after showProgress(0) to showProgress(5) exactly one is visible, and after
     * showProgress(6) none is.
     */
    public ProgressBar loading1;
    public ProgressBar loading2;
    public ProgressBar loading3;
    public ProgressBar loading4;
    public ProgressBar loading5;
    public ProgressBar loading6;

    /**
     * Set in initViews by casting super.presenter. It stays null until then, and loadData reads it.
     */
    public SecurityTestPresenter presenter;

    /**
     * True from the start of loadData until showProgress(6) or the error consumer clears it;
     * handleBackPressed reads it to decide between a toast and leaving.
     */
    public boolean testing = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_test;
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public void loadData() {
        headerView.setTitleRes(R.string.header_security_test, this);

        // The paths are read from the app's assets folder; the animation loops until
        // showProgress(6) cancels it.
        lottieView.setAnimation("security/data.json");
        lottieView.setImageAssetsFolder("security/images/");
        lottieView.loop(true);
        lottieView.playAnimation();

        // Set before subscribing, so the back guard is already active while the background work is
        // still being scheduled.
        testing = true;
        // Both the callable and the success consumer receive the presenter read here, which is
        // still null if initViews has not run yet.
        SecurityTestPresenter testPresenter = presenter;
        // Run the test in the background and deliver the result on the main thread
        Observable.fromCallable(new SecurityTestCallable(testPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecurityTestSuccessConsumer(testPresenter), new Consumer<Throwable>() {
                    // Only this error path changes the testing flag; the completion action passed
                    // after it, Functions.EMPTY_ACTION, does nothing.
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed run ends it, so back works again
                        testing = false;
                    }
                }, Functions.EMPTY_ACTION);
    }

    @Override
    public void initViews(View rootView) {
        // The cast succeeds only while super.presenter is a SecurityTestPresenter, the type
        // createPresenter builds; changing one without the other throws ClassCastException here.
        presenter = (SecurityTestPresenter) super.presenter;

        // The search runs inside each row rather than rootView because all six rows share the same
        // child ids, and a search from the root would return the first row's views every time.
        label1 = layoutProgress1.findViewById(R.id.tv_label);
        endIcon1 = layoutProgress1.findViewById(R.id.iv_end);
        loading1 = layoutProgress1.findViewById(R.id.pb_loading);

        label2 = layoutProgress2.findViewById(R.id.tv_label);
        endIcon2 = layoutProgress2.findViewById(R.id.iv_end);
        loading2 = layoutProgress2.findViewById(R.id.pb_loading);

        label3 = layoutProgress3.findViewById(R.id.tv_label);
        endIcon3 = layoutProgress3.findViewById(R.id.iv_end);
        loading3 = layoutProgress3.findViewById(R.id.pb_loading);

        label4 = layoutProgress4.findViewById(R.id.tv_label);
        endIcon4 = layoutProgress4.findViewById(R.id.iv_end);
        loading4 = layoutProgress4.findViewById(R.id.pb_loading);

        label5 = layoutProgress5.findViewById(R.id.tv_label);
        endIcon5 = layoutProgress5.findViewById(R.id.iv_end);
        loading5 = layoutProgress5.findViewById(R.id.pb_loading);

        label6 = layoutProgress6.findViewById(R.id.tv_label);
        endIcon6 = layoutProgress6.findViewById(R.id.iv_end);
        loading6 = layoutProgress6.findViewById(R.id.pb_loading);

        // The captions stay fixed after this; showProgress changes only icon and spinner
        // visibility and the description line.
        label1.setText(R.string.security_test_progress1);
        label2.setText(R.string.security_test_progress2);
        label3.setText(R.string.security_test_progress3);
        label4.setText(R.string.security_test_progress4);
        label5.setText(R.string.security_test_progress5);
        label6.setText(R.string.security_test_progress6);
    }

    @Override
    public void onClick(View v) {
        // The header's left button reuses handleBackPressed, so the testing guard applies to it as
        // well.
        if (R.id.header_left == v.getId()) {
            handleBackPressed();
        }
    }

    @Override
    public void handleBackPressed() {
        // A back press during the test only shows a toast. Navigation happens only after testing
        // is cleared, at the end or on a failure.
        if (testing) {
            Toast.makeText(getContext(), R.string.tips_security_testing, Toast.LENGTH_SHORT).show();
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Returns a new presenter; initViews later casts super.presenter to this same type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new SecurityTestPresenter();
    }

    /**
     * For a step n from 0 to 5, rows 1 to n show their done icon, row n+1 shows its spinner and
     * later rows show neither. The description becomes row n+1's caption plus "...". Every branch
     * sets all twelve views, so a step arriving out of order leaves no stale icon. Values outside
     * 0 to 6 change nothing.
     */
    @Override
    public void showProgress(int progress) {
        // Step 0 hides every done icon, so only row 1's spinner is visible.
        if (0 == progress) {
            endIcon1.setVisibility(View.GONE);
            loading1.setVisibility(View.VISIBLE);
            endIcon2.setVisibility(View.GONE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.GONE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.GONE);
            endIcon5.setVisibility(View.GONE);
            loading5.setVisibility(View.GONE);
            endIcon6.setVisibility(View.GONE);
            loading6.setVisibility(View.GONE);

            tvSecurityDesc.setText(getString(R.string.security_test_progress1) + "...");
        } else if (1 == progress) {
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.GONE);
            loading2.setVisibility(View.VISIBLE);
            endIcon3.setVisibility(View.GONE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.GONE);
            endIcon5.setVisibility(View.GONE);
            loading5.setVisibility(View.GONE);
            endIcon6.setVisibility(View.GONE);
            loading6.setVisibility(View.GONE);

            tvSecurityDesc.setText(getString(R.string.security_test_progress2) + "...");
        } else if (2 == progress) {
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.GONE);
            loading3.setVisibility(View.VISIBLE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.GONE);
            endIcon5.setVisibility(View.GONE);
            loading5.setVisibility(View.GONE);
            endIcon6.setVisibility(View.GONE);
            loading6.setVisibility(View.GONE);

            tvSecurityDesc.setText(getString(R.string.security_test_progress3) + "...");
        } else if (3 == progress) {
            // Example: progress 3 gives done icons on rows 1 to 3, the spinner on row 4, nothing
            // on rows 5 and 6, and security_test_progress4 followed by "..." as the description.
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.VISIBLE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.VISIBLE);
            endIcon5.setVisibility(View.GONE);
            loading5.setVisibility(View.GONE);
            endIcon6.setVisibility(View.GONE);
            loading6.setVisibility(View.GONE);

            tvSecurityDesc.setText(getString(R.string.security_test_progress4) + "...");
        } else if (4 == progress) {
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.VISIBLE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.VISIBLE);
            loading4.setVisibility(View.GONE);
            endIcon5.setVisibility(View.GONE);
            loading5.setVisibility(View.VISIBLE);
            endIcon6.setVisibility(View.GONE);
            loading6.setVisibility(View.GONE);


            tvSecurityDesc.setText(getString(R.string.security_test_progress5) + "...");
        } else if (5 == progress) {
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.VISIBLE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.VISIBLE);
            loading4.setVisibility(View.GONE);
            endIcon5.setVisibility(View.VISIBLE);
            loading5.setVisibility(View.GONE);
            endIcon6.setVisibility(View.GONE);
            loading6.setVisibility(View.VISIBLE);

            tvSecurityDesc.setText(getString(R.string.security_test_progress6) + "...");
        } else if (6 == progress) {
            // Final step: all six done icons and no spinner, and the description switches to the
            // end text with no "..." suffix.
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.VISIBLE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.VISIBLE);
            loading4.setVisibility(View.GONE);
            endIcon5.setVisibility(View.VISIBLE);
            loading5.setVisibility(View.GONE);
            endIcon6.setVisibility(View.VISIBLE);
            loading6.setVisibility(View.GONE);

            tvSecurityDesc.setText(R.string.security_test_end);
            lottieView.cancelAnimation();
            // The flag is cleared before the result is shown, so a back press from this point
            // leaves normally.
            testing = false;
            // 显示安全检测结果
            SecurityActivity activity = getActivity() instanceof SecurityActivity ? (SecurityActivity) getActivity() : null;
            // When the host is not a SecurityActivity the cast yields null and no result is shown,
            // although the animation and flag are already reset.
            if (null != activity) {
                // Passes this fragment, the activity's own resultFragment field and the
                // application instance; what showResult does with them is decided inside the
                // activity.
                activity.showResult(this, activity.resultFragment, App.getInstance());
            }
        }
    }
}
