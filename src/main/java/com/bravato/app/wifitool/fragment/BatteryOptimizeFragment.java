/*
 * Runs the battery optimisation screen. loadData starts a looping Lottie animation, shows the
 * loading text, raises the cleaning flag and subscribes to an Observable built from
 * BatteryScanSource. That source's work runs on the io scheduler, and BatteryScanConsumer receives
 * its output on the main thread. As the BatteryView, the fragment ends the run in onScanStep at
 * step 6 by stopping the animation, lowering the flag and asking a hosting BatteryActivity to show
 * its result fragment. System back presses and the header's left button both pass through one
 * guard.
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
import com.bravato.app.wifitool.BatteryOptimizePresenter;
import com.bravato.app.wifitool.BatteryScanConsumer;
import com.bravato.app.wifitool.BatteryScanSource;
import com.bravato.app.wifitool.BatteryView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.activity.BatteryActivity;
import com.bravato.app.wifitool.widget.HeaderView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BatteryOptimizeFragment extends BaseLazyLoadFragment
    implements BatteryView, View.OnClickListener {

  @BindView(R.id.battery_header)
  public HeaderView headerView;
  @BindView(R.id.lottie_view)
  public LottieAnimationView lottieView;
  @BindView(R.id.tv_desc)
  public TextView tvCleanDesc;

  /**
   * True from the start of loadData until onScanStep receives 6. While true, a back press only
   * shows a toast.
   */
  public boolean cleaning = false;

  /**
   * Typed view of the base class's presenter, assigned in initViews. loadData hands it to both the
   * scan source and the consumer, so initViews has to run before loadData.
   */
  public BatteryOptimizePresenter presenter;

  @Override
  public BasePresenter createPresenter() {
    return new BatteryOptimizePresenter();
  }

  @Override
  public BaseView getPageView() {
    return this;
  }

  @Override
  public void loadData() {
    lottieView.setAnimation("battery/data.json");
    lottieView.setImageAssetsFolder("battery/images/");
    lottieView.loop(true);
    lottieView.playAnimation();

    tvCleanDesc.setText(R.string.battery_optimize_loading);

    cleaning = true;
    // Scan in the background and deliver the result on the main thread
    Observable.create(new BatteryScanSource(presenter))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BatteryScanConsumer(presenter), new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // A failed run ends it, so back works again
            cleaning = false;
          }
        }, Functions.EMPTY_ACTION);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_battery;
  }

  @Override
  public void initViews(View rootView) {
    presenter = (BatteryOptimizePresenter) super.presenter;
    // Passes this fragment as the header's click listener, so header clicks reach onClick, which
    // reacts only to header_left.
    headerView.setTitleRes(R.string.header_battery_optimize, this);
  }

  @Override
  public void onScanStep(int step) {
    // Every other step value is ignored. Only 6 stops the animation, lowers the flag and moves on
    // to the result.
    if (6 == step) {
      lottieView.cancelAnimation();
      cleaning = false;

      BatteryActivity batteryActivity = null;
      // If the host is not a BatteryActivity, no result is shown, though the animation has already
      // stopped and back presses work again.
      if (getActivity() instanceof BatteryActivity) {
        batteryActivity = (BatteryActivity) getActivity();
      }

      if (batteryActivity != null) {
        batteryActivity.showResult(BatteryOptimizeFragment.this,
            batteryActivity.resultFragment, App.getInstance());
      }
    }
  }

  @Override
  public void handleBackPressed() {
    if (cleaning) {
      Toast.makeText(getContext(), R.string.tips_battery_optimizing, Toast.LENGTH_SHORT).show();
    } else {
      // With no run in progress, the press is handed to the host activity's own back handling.
      getActivity().onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    if (R.id.header_left == v.getId()) {
      handleBackPressed();
    }
  }
}
