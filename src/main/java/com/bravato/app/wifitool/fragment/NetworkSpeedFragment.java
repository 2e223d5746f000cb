/*
 * Runs a network speed test screen. loadData shows a static image and placeholder dashes. The scan
 * button swaps in a looping Lottie animation, reveals three loading rows, and subscribes a
 * NetworkSpeedObserver to a NetworkSpeedSource, with the work on the io scheduler and callbacks on
 * the main thread. showSpeed, a NetworkSpeedListener callback, formats each speed value and cycles
 * the loading dots, while onTestFinished clears scanning and asks NetworkActivity to switch to its
 * result fragment. The scanning flag, shared by onClick, the error consumer, onTestFinished and
 * handleBackPressed, keeps back presses on this screen while a test runs.
 */
package com.bravato.app.wifitool.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.FileSize;
import com.bravato.app.wifitool.NetworkSpeedListener;
import com.bravato.app.wifitool.NetworkSpeedObserver;
import com.bravato.app.wifitool.NetworkSpeedPresenter;
import com.bravato.app.wifitool.NetworkSpeedSource;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.activity.NetworkActivity;
import com.bravato.app.wifitool.widget.HeaderView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NetworkSpeedFragment extends BaseLazyLoadFragment implements View.OnClickListener, NetworkSpeedListener {

    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;

    @BindView(R.id.network_speed_header)
    public HeaderView headerView;

    @BindView(R.id.tv_total_size)
    public TextView tvTotalSize;

    @BindView(R.id.tv_total_size_unit)
    public TextView tvTotalSizeUnit;

    @BindView(R.id.btn_scan)
    public Button btnScan;

    @BindView(R.id.layout_delay_loading)
    public LinearLayout layoutDelayLoading;

    /**
     * Each row has three dots, and showSpeed shows the first one, the first two or all three in
     * every row according to loadingStep.
     */
    @BindView(R.id.iv_delay_loading1)
    public ImageView ivDelayLoading1;
    @BindView(R.id.iv_delay_loading2)
    public ImageView ivDelayLoading2;
    @BindView(R.id.iv_delay_loading3)
    public ImageView ivDelayLoading3;

    @BindView(R.id.layout_download_loading)
    public LinearLayout layoutDownloadLoading;
    @BindView(R.id.iv_download_loading1)
    public ImageView ivDownloadLoading1;
    @BindView(R.id.iv_download_loading2)
    public ImageView ivDownloadLoading2;
    @BindView(R.id.iv_download_loading3)
    public ImageView ivDownloadLoading3;

    @BindView(R.id.layout_upload_loading)
    public LinearLayout layoutUploadLoading;
    @BindView(R.id.iv_upload_loading1)
    public ImageView ivUploadLoading1;
    @BindView(R.id.iv_upload_loading2)
    public ImageView ivUploadLoading2;
    @BindView(R.id.iv_upload_loading3)
    public ImageView ivUploadLoading3;

    @BindView(R.id.iv_default_lottie)
    public ImageView ivDefaultLottie;

    @BindView(R.id.tv_delay_size)
    public TextView tvDelaySize;
    @BindView(R.id.tv_download_size)
    public TextView tvDownloadSize;
    @BindView(R.id.tv_upload_size)
    public TextView tvUploadSize;

    /**
     * Typed copy of the base presenter, set in initViews; the scan passes it to both the source
     * and the observer, so initViews must run before the scan button is pressed.
     */
    public NetworkSpeedPresenter presenter;

    /**
     * True from the scan button press until onTestFinished(); while true, back presses only show a toast.
     */
    public boolean scanning = false;

    /**
     * Number of dots each loading row shows on the next showSpeed call, cycling 1, 2, 3.
     */
    public int loadingStep = 1;

    @Override
    public BasePresenter createPresenter() {
        return new NetworkSpeedPresenter();
    }

    @Override
    public void initViews(View rootView) {
        // The cast matches createPresenter's NetworkSpeedPresenter. The header gets this fragment
        // along with its title, and onClick handles the header_left id.
        presenter = (NetworkSpeedPresenter) super.presenter;
        headerView.setTitleRes(R.string.header_network_speed, this);
        btnScan.setOnClickListener(this);
        // All three loading rows and the three size texts start hidden; the rows appear only when
        // a scan starts.
        layoutDelayLoading.setVisibility(View.GONE);
        layoutUploadLoading.setVisibility(View.GONE);
        layoutDownloadLoading.setVisibility(View.GONE);
        tvDelaySize.setVisibility(View.GONE);
        tvDownloadSize.setVisibility(View.GONE);
        tvUploadSize.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_network_speed;
    }

    @Override
    public void loadData() {
        // Idle look before any scan: a static image instead of the animation, and dashes in place
        // of a speed and unit.
        ivDefaultLottie.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.GONE);
        tvTotalSize.setText("--");
        tvTotalSizeUnit.setText("--/--");
    }

    @Override
    public void onClick(View v) {
        if (R.id.header_left == v.getId()) {
            handleBackPressed();
        } else if (R.id.btn_scan == v.getId()) {
            // Set before anything else in the scan branch, so a back press during setup already
            // shows the toast.
            scanning = true;
            layoutDelayLoading.setVisibility(View.VISIBLE);
            layoutDownloadLoading.setVisibility(View.VISIBLE);
            layoutUploadLoading.setVisibility(View.VISIBLE);
            ivDefaultLottie.setVisibility(View.GONE);
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setAnimation("network/data.json");
            lottieView.loop(true);
            lottieView.playAnimation();
            // 开始扫描
            Context context = requireContext();
            // The context is read here on the main thread before the work moves to the io
            // scheduler, and it is handed to the source together with the presenter.
            Observable.create(new NetworkSpeedSource(presenter, context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkSpeedObserver(presenter), new Consumer<Throwable>() {
                        // On failure only the flag is cleared; the animation, the loading rows and
                        // the hidden scan button are left as they are.
                        @Override
                        public void accept(Throwable throwable) {
                            // A failed run ends it, so back works again
                            scanning = false;
                        }
                    }, Functions.EMPTY_ACTION);
            // Hidden right after subscribing, and nothing in this class shows it again, so one
            // screen runs one test.
            btnScan.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSpeed(long speed) {
        // App.formatSize splits the value into a number string and a unit, and "/s" turns the unit
        // into a rate, so a unit of KB shows as KB/s.
        FileSize fileSize = App.formatSize(speed);
        tvTotalSize.setText(fileSize.getSize());
        tvTotalSizeUnit.setText(fileSize.getUnit() + "/s");

        // 让加载图标依次显示不同的数量
        if (loadingStep > 3){
            // The value runs 1, 2, 3 and then the reset turns 4 back into 1. The fourth call
            // therefore shows one dot again, like the first.
            loadingStep = 1;
        }
        // Each branch sets all nine dots, so no dot keeps its state from the previous call.
        // INVISIBLE keeps each row's width steady, where GONE would shift the layout.
        if (loadingStep == 1){
            ivDelayLoading1.setVisibility(View.VISIBLE);
            ivDelayLoading2.setVisibility(View.INVISIBLE);
            ivDelayLoading3.setVisibility(View.INVISIBLE);
            ivDownloadLoading1.setVisibility(View.VISIBLE);
            ivDownloadLoading2.setVisibility(View.INVISIBLE);
            ivDownloadLoading3.setVisibility(View.INVISIBLE);
            ivUploadLoading1.setVisibility(View.VISIBLE);
            ivUploadLoading2.setVisibility(View.INVISIBLE);
            ivUploadLoading3.setVisibility(View.INVISIBLE);
        } else if (loadingStep == 2) {
            ivDelayLoading1.setVisibility(View.VISIBLE);
            ivDelayLoading2.setVisibility(View.VISIBLE);
            ivDelayLoading3.setVisibility(View.INVISIBLE);
            ivDownloadLoading1.setVisibility(View.VISIBLE);
            ivDownloadLoading2.setVisibility(View.VISIBLE);
            ivDownloadLoading3.setVisibility(View.INVISIBLE);
            ivUploadLoading1.setVisibility(View.VISIBLE);
            ivUploadLoading2.setVisibility(View.VISIBLE);
            ivUploadLoading3.setVisibility(View.INVISIBLE);
        } else if (loadingStep == 3) {
            ivDelayLoading1.setVisibility(View.VISIBLE);
            ivDelayLoading2.setVisibility(View.VISIBLE);
            ivDelayLoading3.setVisibility(View.VISIBLE);
            ivDownloadLoading1.setVisibility(View.VISIBLE);
            ivDownloadLoading2.setVisibility(View.VISIBLE);
            ivDownloadLoading3.setVisibility(View.VISIBLE);
            ivUploadLoading1.setVisibility(View.VISIBLE);
            ivUploadLoading2.setVisibility(View.VISIBLE);
            ivUploadLoading3.setVisibility(View.VISIBLE);
        }
        // Incremented after drawing, so the stored value is the one the next call uses.
        loadingStep++;

    }

    @Override
    public void onTestFinished() {
        // getActivity returns null when the fragment is detached, and instanceof is false for
        // null, so a detached fragment or a different host only clears the flag.
        scanning = false;
        NetworkActivity networkActivity = null;
        if (getActivity() instanceof NetworkActivity) {
            networkActivity = (NetworkActivity) getActivity();
        }
        if (null != networkActivity) {
            networkActivity.showResult(this, networkActivity.resultFragment, App.getAppContext());
        }
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    /**
     * 重写父类的 handleBackPressed 方法实现按返回键的窗口行为
     */
    @Override
    public void handleBackPressed() {
        if (scanning){
            //正在扫描
            Toast.makeText(requireContext(), R.string.tips_network_speed_scanning, Toast.LENGTH_SHORT).show();
        }else {
            requireActivity().onBackPressed();
        }
    }
}
