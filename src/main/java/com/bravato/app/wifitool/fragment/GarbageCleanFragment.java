/*
 * Runs the garbage cleaning screen. loadData starts a looping Lottie animation, shows the loading
 * text, raises the cleaning flag and subscribes to an Observable built from ScanTaskSubscriber,
 * whose work runs on the io scheduler. GarbageScanConsumer receives the results on the main
 * thread, and both take the presenter and the same Context. As the GarbageView, the fragment ends
 * the run in onScanStep at step 6 by stopping the animation, lowering the flag and asking a
 * hosting GarbageActivity to show its result fragment. Back presses are blocked with a toast until
 * then.
 */
package com.bravato.app.wifitool.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.GarbageCleanPresenter;
import com.bravato.app.wifitool.GarbageScanConsumer;
import com.bravato.app.wifitool.ScanTaskSubscriber;
import com.bravato.app.wifitool.GarbageView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.activity.GarbageActivity;
import com.bravato.app.wifitool.widget.HeaderView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GarbageCleanFragment extends BaseLazyLoadFragment
    implements GarbageView, View.OnClickListener {

  @BindView(R.id.garbage_header)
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
   * Typed view of the base class's presenter, set in initViews. loadData needs it for the source
   * and the consumer, so initViews must come first.
   */
  public GarbageCleanPresenter presenter;

  @Override
  public BasePresenter createPresenter() {
    return new GarbageCleanPresenter();
  }

  @Override
  public BaseView getPageView() {
    return this;
  }

  @Override
  public void loadData() {
    lottieView.setAnimation("garbage/data.json");
    lottieView.setImageAssetsFolder("garbage/images/");
    lottieView.loop(true);
    lottieView.playAnimation();

    tvCleanDesc.setText(R.string.garbage_clean_loading);

    cleaning = true;
    // The Context is read once when the run begins, and that same object is handed to both the
    // scan source and the consumer.
    Context context = getContext();
    // Scan in the background and deliver the result on the main thread
    Observable.create(new ScanTaskSubscriber(presenter, context))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new GarbageScanConsumer(presenter, context), new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // A failed run ends it, so back works again
            cleaning = false;
          }
        }, Functions.EMPTY_ACTION);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_garbage;
  }

  @Override
  public void initViews(View rootView) {
    presenter = (GarbageCleanPresenter) super.presenter;
    // This fragment becomes the header's click listener, so header clicks arrive in onClick, where
    // only header_left is handled.
    headerView.setTitleRes(R.string.header_garbage_clean, this);
  }

  @Override
  public void onScanStep(int step) {
    // Steps other than 6 change nothing here. Step 6 alone stops the animation, clears the flag
    // and shows the result.
    if (6 == step) {
      lottieView.cancelAnimation();
      cleaning = false;

      GarbageActivity garbageActivity = null;
      if (getActivity() instanceof GarbageActivity) {
        // When the host is some other activity, nothing is shown, but the animation is already
        // stopped and back works again.
        garbageActivity = (GarbageActivity) getActivity();
      }

      if (garbageActivity != null) {
        garbageActivity.showResult(GarbageCleanFragment.this,
            garbageActivity.resultFragment, App.getInstance());
      }
    }
  }

  @Override
  public void handleBackPressed() {
    if (cleaning) {
      Toast.makeText(getContext(), R.string.tips_garbage_cleaning, Toast.LENGTH_SHORT).show();
    } else {
      // Once cleaning is false, the press goes to the host activity's own back handling.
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
