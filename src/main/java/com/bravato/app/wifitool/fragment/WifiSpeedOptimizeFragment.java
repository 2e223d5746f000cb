/*
 * Runs a four-step Wi-Fi speed optimization screen. loadData reads TITLE_NAME and WIFI_NAME from
 * the arguments, shows them, starts a looping animation, sets scanning and runs WifiSpeedCallable
 * on the io scheduler, with its result sent to WifiSpeedSuccessConsumer on the main thread.
 * showProgress, the WifiSpeedProgressListener callback, moves four rows from spinner to done icon.
 * At step 4 it stops the animation, clears scanning and asks a hosting WifiSpeedActivity to show
 * its result. handleBackPressed refuses to leave while scanning is set, and initViews has to run
 * first because it fills presenter and the row views.
 */
package com.bravato.app.wifitool.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.WifiSpeedCallable;
import com.bravato.app.wifitool.WifiSpeedOptimizePresenter;
import com.bravato.app.wifitool.WifiSpeedProgressListener;
import com.bravato.app.wifitool.WifiSpeedSuccessConsumer;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.activity.WifiSpeedActivity;
import com.bravato.app.wifitool.widget.HeaderView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WifiSpeedOptimizeFragment extends BaseLazyLoadFragment implements WifiSpeedProgressListener, View.OnClickListener {
    @BindView(R.id.wifi_speed_header)
    public HeaderView headerView;
    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;
    @BindView(R.id.layout_progress1)
    public LinearLayout layoutOptimizeProgress1;
    @BindView(R.id.layout_progress2)
    public LinearLayout layoutOptimizeProgress2;
    @BindView(R.id.layout_progress3)
    public LinearLayout layoutOptimizeProgress3;
    @BindView(R.id.layout_progress4)
    public LinearLayout layoutOptimizeProgress4;
    @BindView(R.id.tv_wifi_name)
    public TextView tvWifiName;
    @BindView(R.id.tv_speed_desc)
    public TextView tvSpeedDesc;

    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView label4;

    public ImageView endIcon1;
    public ImageView endIcon2;
    public ImageView endIcon3;
    public ImageView endIcon4;

    public ProgressBar loading1;
    public ProgressBar loading2;
    public ProgressBar loading3;
    public ProgressBar loading4;

    /**
     * Set in initViews from super.presenter and null before that; loadData hands it to both the
     * callable and the consumer.
     */
    public WifiSpeedOptimizePresenter presenter;

    /**
     * Both names are read from the fragment arguments in loadData, with null or empty turned into
     * "".
     */
    public String titleName;
    public String wifiName;

    /**
     * Set at the start of loadData and cleared by step 4 or by the error consumer;
     * handleBackPressed reads it.
     */
    public boolean scanning = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_speed;
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public void loadData() {
        // getArguments() is used without a null check, so the fragment needs an arguments bundle
        // before loadData runs.
        titleName = getArguments().getString("TITLE_NAME");
        wifiName = getArguments().getString("WIFI_NAME");

        // TextUtils.isEmpty treats null and "" alike, so a missing key never passes null to
        // setTitle or setText.
        titleName = TextUtils.isEmpty(titleName) ? "" : titleName;
        headerView.setTitle(titleName, this);

        wifiName = TextUtils.isEmpty(wifiName) ? "" : wifiName;
        tvWifiName.setText(wifiName);

        lottieView.setAnimation("wifi/data.json");
        lottieView.setImageAssetsFolder("wifi/images/");
        lottieView.loop(true);
        lottieView.playAnimation();

        // Set before subscribing so the back guard is active from the moment the work is queued.
        scanning = true;
        WifiSpeedOptimizePresenter speedPresenter = presenter;
        // Run the optimization in the background and deliver the result on the main thread
        Observable.fromCallable(new WifiSpeedCallable(speedPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WifiSpeedSuccessConsumer(speedPresenter), new Consumer<Throwable>() {
                    // Only this error path clears scanning; the completion action passed after it
                    // does nothing.
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed run ends it, so back works again
                        scanning = false;
                    }
                }, Functions.EMPTY_ACTION);
    }

    @Override
    public void initViews(View rootView) {
        // The cast holds only while super.presenter is the WifiSpeedOptimizePresenter that
        // createPresenter builds.
        presenter = (WifiSpeedOptimizePresenter) super.presenter;

        // Each row is searched separately because all four rows reuse the ids tv_label, iv_end and
        // pb_loading.
        label1 = layoutOptimizeProgress1.findViewById(R.id.tv_label);
        endIcon1 = layoutOptimizeProgress1.findViewById(R.id.iv_end);
        loading1 = layoutOptimizeProgress1.findViewById(R.id.pb_loading);

        label2 = layoutOptimizeProgress2.findViewById(R.id.tv_label);
        endIcon2 = layoutOptimizeProgress2.findViewById(R.id.iv_end);
        loading2 = layoutOptimizeProgress2.findViewById(R.id.pb_loading);

        label3 = layoutOptimizeProgress3.findViewById(R.id.tv_label);
        endIcon3 = layoutOptimizeProgress3.findViewById(R.id.iv_end);
        loading3 = layoutOptimizeProgress3.findViewById(R.id.pb_loading);

        label4 = layoutOptimizeProgress4.findViewById(R.id.tv_label);
        endIcon4 = layoutOptimizeProgress4.findViewById(R.id.iv_end);
        loading4 = layoutOptimizeProgress4.findViewById(R.id.pb_loading);

        label1.setText(R.string.wifi_speed_progress1);
        label2.setText(R.string.wifi_speed_progress2);
        label3.setText(R.string.wifi_speed_progress3);
        label4.setText(R.string.wifi_speed_progress4);
    }

    @Override
    public void onClick(View v) {
        if (R.id.header_left == v.getId()) {
            handleBackPressed();
        }
    }

    @Override
    public void handleBackPressed() {
        // Leaving is refused while scanning. The end state of showProgress, or a failed run,
        // re-enables it.
        if (scanning) {
            Toast.makeText(getContext(), R.string.tips_wifi_speed_scanning, Toast.LENGTH_SHORT).show();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new WifiSpeedOptimizePresenter();
    }

    /**
     * For a step n from 0 to 3, rows 1 to n show done icons, row n+1 spins and later rows are
     * blank, with row n+1's caption plus "..." as text. For example, 2 gives icons on rows 1 and
     * 2, the spinner on row 3, row 4 empty and wifi_speed_progress3 followed by "...". Values
     * outside 0 to 4 change nothing.
     */
    @Override
    public void showProgress(int progress) {
        if (0 == progress) {
            endIcon1.setVisibility(View.GONE);
            loading1.setVisibility(View.VISIBLE);
            endIcon2.setVisibility(View.GONE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.GONE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.GONE);

            tvSpeedDesc.setText(getString(R.string.wifi_speed_progress1) + "...");
        } else if (1 == progress) {
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.GONE);
            loading2.setVisibility(View.VISIBLE);
            endIcon3.setVisibility(View.GONE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.GONE);

            tvSpeedDesc.setText(getString(R.string.wifi_speed_progress2) + "...");
        } else if (2 == progress) {
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.GONE);
            loading3.setVisibility(View.VISIBLE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.GONE);

            tvSpeedDesc.setText(getString(R.string.wifi_speed_progress3) + "...");
        } else if (3 == progress) {
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.VISIBLE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.GONE);
            loading4.setVisibility(View.VISIBLE);

            tvSpeedDesc.setText(getString(R.string.wifi_speed_progress4) + "...");
        } else if (4 == progress) {
            // Final step: all four done icons, no spinner, and the end text without "...".
            endIcon1.setVisibility(View.VISIBLE);
            loading1.setVisibility(View.GONE);
            endIcon2.setVisibility(View.VISIBLE);
            loading2.setVisibility(View.GONE);
            endIcon3.setVisibility(View.VISIBLE);
            loading3.setVisibility(View.GONE);
            endIcon4.setVisibility(View.VISIBLE);
            loading4.setVisibility(View.GONE);

            tvSpeedDesc.setText(R.string.wifi_speed_end);
            lottieView.cancelAnimation();
            // Cleared before the result is shown, so back navigation works from here on.
            scanning = false;
            // 显示WiFi网速优化结果
            WifiSpeedActivity activity = getActivity() instanceof WifiSpeedActivity ? (WifiSpeedActivity) getActivity() : null;
            // Without a WifiSpeedActivity host the cast yields null and no result is shown.
            if (null != activity) {
                activity.showResult(this, activity.resultFragment, App.getInstance());
            }
        }
    }
}
