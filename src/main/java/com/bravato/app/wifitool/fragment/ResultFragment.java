/*
 * Shows a result page whose content depends on the FROM_TAG argument stored by newInstance.
 * initViews reads that tag and runs one of six branches, each setting the header title and the
 * label. Every branch except 20010 shows a description and hides the network speed block. Tag
 * 20010 instead shows that block, filled with a delay count from the network helper and with
 * download and upload rates read from preferences. loadData plays an animation from assets, and
 * both the header's left item and handleBackPressed finish the hosting activity.
 */
package com.bravato.app.wifitool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.BaseLazyLoadFragment;
import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.FileSize;
import com.bravato.app.wifitool.PagePresenter;
import com.bravato.app.wifitool.PrefManager;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.SettingsManager;
import com.bravato.app.wifitool.widget.HeaderView;

public class ResultFragment extends BaseLazyLoadFragment implements BaseView, View.OnClickListener {
    // Tag of the screen that opened this result page
    public int fromTag;

    @BindView(R.id.result_header)
    public HeaderView headerView;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.lottie_view)
    public LottieAnimationView lottieView;
    @BindView(R.id.layout_network_speed)
    public LinearLayout layoutNetworkSpeed;
    @BindView(R.id.layout_delay_loading)
    public LinearLayout layoutDelayLoading;
    @BindView(R.id.tv_delay_size)
    public TextView tvDelaySize;
    @BindView(R.id.layout_download_loading)
    public LinearLayout layoutDownloadLoading;
    @BindView(R.id.tv_download_size)
    public TextView tvDownloadSize;
    @BindView(R.id.layout_upload_loading)
    public LinearLayout layoutUploadLoading;
    @BindView(R.id.tv_upload_size)
    public TextView tvUploadSize;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PagePresenter();
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public void initViews(View view) {
        // getArguments() is used without a null check, so the fragment needs arguments set as
        // newInstance does. A tag matching no branch, such as 0 when the key is absent, leaves the
        // layout's default texts and visibility untouched.
        fromTag = getArguments().getInt("FROM_TAG");
        if (20005 == fromTag) {
            // Only this branch reads TITLE_NAME and OPTIMIZE_COUNT. The other tags ignore whatever
            // newInstance stored for them.
            String titleName = getArguments().getString("TITLE_NAME");
            headerView.setTitle(titleName, this);
            tvLabel.setText(R.string.result_wifi_speed_label);

            int optimizeCount = getArguments().getInt("OPTIMIZE_COUNT");
            // The count is converted to a string before it fills the resource placeholder, so 3 is
            // shown as "3".
            tvDesc.setText(getString(R.string.result_wifi_speed_desc, String.valueOf(optimizeCount)));
            tvDesc.setVisibility(View.VISIBLE);

            layoutNetworkSpeed.setVisibility(View.GONE);

        } else if (20006 == fromTag) {
            headerView.setTitleRes(R.string.header_security_test, this);
            tvLabel.setText(R.string.result_security_test_label);

            tvDesc.setText(R.string.result_security_test_desc);
            tvDesc.setVisibility(View.VISIBLE);

            layoutNetworkSpeed.setVisibility(View.GONE);

        } else if (20007 == fromTag) {
            headerView.setTitleRes(R.string.header_garbage_clean, this);

            // The total size goes through App.formatSize. Its size and unit are then joined with
            // no separator before being put into the description.
            long garbageTotalSize = App.getGarbageHelper()
                    .getGarbageTotalSize(getContext());
            tvLabel.setText(R.string.result_garbage_clean_label);

            FileSize fileSize = App.formatSize(garbageTotalSize);
            tvDesc.setText(getString(R.string.result_garbage_clean_desc,
                    fileSize.getSize() + fileSize.getUnit()));
            tvDesc.setVisibility(View.VISIBLE);

            layoutNetworkSpeed.setVisibility(View.GONE);

        } else if (20008 == fromTag) {
            headerView.setTitleRes(R.string.header_memory_speed, this);

            long memorySize = SettingsManager.getInstance()
                    .getMemoryHelper()
                    .getMemorySize(getContext());
            tvLabel.setText(R.string.result_memory_speed_label);

            FileSize fileSize = App.formatSize(memorySize);
            tvDesc.setText(getString(R.string.result_memory_speed_desc,
                    fileSize.getSize() + fileSize.getUnit()));
            tvDesc.setVisibility(View.VISIBLE);

            layoutNetworkSpeed.setVisibility(View.GONE);

        } else if (20009 == fromTag) {
            headerView.setTitleRes(R.string.header_battery_optimize, this);

            // The number shown comes from App.randomLong(1, 10), not from any battery reading in
            // this code.
            long batteryLeft = App.randomLong(1, 10);
            tvLabel.setText(R.string.result_battery_label);
            tvDesc.setText(getString(R.string.result_battery_desc, String.valueOf(batteryLeft)));
            tvDesc.setVisibility(View.VISIBLE);

            layoutNetworkSpeed.setVisibility(View.GONE);

        } else if (20010 == fromTag) {
            headerView.setTitleRes(R.string.header_network_speed, this);

            // The average also comes from App.randomLong(55, 70). It is passed to the label
            // resource as a long.
            long avgSpeed = App.randomLong(55, 70);
            tvLabel.setText(getString(R.string.result_network_speed_label, avgSpeed));
            tvDesc.setVisibility(View.GONE);

            layoutNetworkSpeed.setVisibility(View.VISIBLE);

            // All three loading containers are hidden in this branch, while their size labels are
            // filled below.
            layoutDelayLoading.setVisibility(View.GONE);
            layoutDownloadLoading.setVisibility(View.GONE);
            layoutUploadLoading.setVisibility(View.GONE);

            final long delayCount = App.getNetworkHelper()
                    .getNetworkDelayCount(getContext());
            // The delay is shown as the raw count followed by "ms", so 42 becomes "42ms".
            tvDelaySize.setText(delayCount + "ms");

            long downloadSize = PrefManager.getInstance(getContext())
                    .getSpeedPrefs()
                    .getDownloadSize();
            FileSize downloadRate = App.formatBitRate(downloadSize);
            // The rate text is size, unit and "bs" joined and lowercased. For example, a size
            // "1.5" with unit "M" would read "1.5mbs". The upload text below is built the same
            // way.
            String downloadText = (downloadRate.getSize() + downloadRate.getUnit() + "bs")
                    .toLowerCase();
            tvDownloadSize.setText(downloadText);

            long uploadSize = PrefManager.getInstance(getContext())
                    .getSpeedPrefs()
                    .getUploadSize();
            FileSize uploadRate = App.formatBitRate(uploadSize);
            String uploadText = (uploadRate.getSize() + uploadRate.getUnit() + "bs")
                    .toLowerCase();
            tvUploadSize.setText(uploadText);
        }
    }

    @Override
    public void loadData() {
        // The asset path is set again on every loadData call, and playback starts only after the
        // animation has been set.
        lottieView.setAnimation("result/data.json");
        lottieView.playAnimation();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the header's left item is handled here. The header gets this fragment as its
        // listener in initViews.
        if (R.id.header_left == viewId) {
            handleBackPressed();
        }
    }

    @Override
    public void handleBackPressed() {
        // This finishes the whole hosting activity instead of removing only this fragment.
        getActivity().finish();
    }

    /**
     * All three values are always stored. For tags other than 20005, titleName and optimizeCount
     * are stored but never read.
     */
    public static ResultFragment newInstance(int fromTag, String titleName, int optimizeCount) {
        ResultFragment fragment = new ResultFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("FROM_TAG", fromTag);
        bundle.putString("TITLE_NAME", titleName);
        bundle.putInt("OPTIMIZE_COUNT", optimizeCount);

        fragment.setArguments(bundle);

        return fragment;
    }
}
