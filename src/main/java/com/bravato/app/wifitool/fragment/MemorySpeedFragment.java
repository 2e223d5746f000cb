/*
 * Runs a memory scan behind a looping Lottie animation and, when the scan reports its final step,
 * hands over to the result screen of MemoryActivity. loadData starts the animation, sets scanning,
 * and subscribes a MemoryScanObserver to a MemoryScanSource built on the presenter, running the
 * source on the io scheduler and delivering results on the main thread. onScanStep, the
 * MemoryScanListener callback, treats state 6 as the end. While scanning is true,
 * handleBackPressed, which the header's left button also calls, shows a toast instead of leaving.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.MemoryScanListener;
import com.bravato.app.wifitool.MemoryScanObserver;
import com.bravato.app.wifitool.MemoryScanSource;
import com.bravato.app.wifitool.MemorySpeedPresenter;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.activity.MemoryActivity;
import com.bravato.app.wifitool.widget.HeaderView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 清理加速界面Fragment
 */
public class MemorySpeedFragment extends BaseLazyLoadFragment implements MemoryScanListener, View.OnClickListener {

    @BindView(R.id.memory_header)
    public HeaderView headerView;

    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;

    @BindView(R.id.tv_desc)
    public TextView tvCleanDesc;

    /**
     * Typed copy of the base presenter, set in initViews. loadData passes it to both the source
     * and the observer, so initViews must have run first.
     */
    public MemorySpeedPresenter presenter;

    /**
     * True from loadData until onScanStep receives state 6 or the scan fails; while true, back presses
     * only show a toast.
     */
    public boolean scanning = false;

    @Override
    public void onScanStep(int state) {
        // Only state 6 does anything here; every other step value is ignored.
        if (6 == state) {
            lottieView.cancelAnimation();
            scanning = false;
            MemoryActivity memoryActivity = null;
            // requireActivity throws when the fragment is detached. Under any host other than
            // MemoryActivity the result switch is skipped, leaving the stopped animation on this
            // screen.
            if (requireActivity() instanceof MemoryActivity) {
                memoryActivity = (MemoryActivity) requireActivity();
            }
            if (null != memoryActivity) {
                memoryActivity.showResult(this, memoryActivity.resultFragment, App.getAppContext());
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new MemorySpeedPresenter();
    }

    @Override
    public void initViews(View rootView) {
        presenter = (MemorySpeedPresenter) super.presenter;
        // This fragment is handed to the header along with the title; onClick reacts only to the
        // header_left id.
        headerView.setTitleRes(R.string.header_memory_speed, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_memory;
    }

    @Override
    public void loadData() {
        // The animation JSON and its images are loaded from the memory folder in assets, so both
        // paths must match the packaged assets.
        lottieView.setAnimation("memory/data.json");
        lottieView.setImageAssetsFolder("memory/images/");
        lottieView.loop(true);
        lottieView.playAnimation();
        tvCleanDesc.setText(R.string.memory_speed_loading);
        // Set before subscribing, so a back press is blocked even before the first step arrives.
        scanning = true;
        // 开启扫描
        Observable.create(new MemoryScanSource(presenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemoryScanObserver(presenter), new Consumer<Throwable>() {
                    // Without this error consumer RxJava would send the failure to its global
                    // error handler. Here it also leaves the loading text in place.
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed run ends it, so back works again
                        lottieView.cancelAnimation();
                        scanning = false;
                    }
                }, Functions.EMPTY_ACTION);
    }

    @Override
    public void onClick(View v) {
        if (R.id.header_left == v.getId()) {
            handleBackPressed();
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
        // Once the scan has finished or failed, the press goes to the activity's own back
        // handling.
        if (scanning){
            //正在扫描
            Toast.makeText(requireContext(), R.string.tips_memory_speed_scanning, Toast.LENGTH_SHORT).show();
        }else {
            requireActivity().onBackPressed();
        }
    }

}
