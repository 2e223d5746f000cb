/*
 * Wires the views of a network speed screen into the public fields of a NetworkSpeedFragment, then
 * releases them again. The constructor finds each view by resource id under the given root view
 * and assigns it to the matching field. Unbind clears the same fields. The constructor must run
 * before the fragment reads any of these fields. Unbind works once per binding instance, because a
 * second call throws.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class NetworkSpeedFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, which marks this binding as cleared
     * and drops the reference to the fragment.
     */
    public NetworkSpeedFragment target;

    /**
     * Each findRequiredViewAsType call throws an IllegalStateException if source has no view with
     * that id or if the view is not of the stated class. The quoted field name only labels that
     * error message.
     */
    public NetworkSpeedFragment_ViewBinding(NetworkSpeedFragment target, View source) {
        this.target = target;

        target.headerView = Utils.findRequiredViewAsType(source, R.id.network_speed_header, "field 'headerView'", HeaderView.class);
        target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
        target.ivDefaultLottie = Utils.findRequiredViewAsType(source, R.id.iv_default_lottie, "field 'ivDefaultLottie'", ImageView.class);
        target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", Button.class);
        target.tvTotalSize = Utils.findRequiredViewAsType(source, R.id.tv_total_size, "field 'tvTotalSize'", TextView.class);
        target.tvTotalSizeUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_size_unit, "field 'tvTotalSizeUnit'", TextView.class);
        target.layoutDelayLoading = Utils.findRequiredViewAsType(source, R.id.layout_delay_loading, "field 'layoutDelayLoading'", LinearLayout.class);
        // The delay, download and upload groups each bind a container, three loading images and a
        // size label, in that same order.
        target.ivDelayLoading1 = Utils.findRequiredViewAsType(source, R.id.iv_delay_loading1, "field 'ivDelayLoading1'", ImageView.class);
        target.ivDelayLoading2 = Utils.findRequiredViewAsType(source, R.id.iv_delay_loading2, "field 'ivDelayLoading2'", ImageView.class);
        target.ivDelayLoading3 = Utils.findRequiredViewAsType(source, R.id.iv_delay_loading3, "field 'ivDelayLoading3'", ImageView.class);
        target.tvDelaySize = Utils.findRequiredViewAsType(source, R.id.tv_delay_size, "field 'tvDelaySize'", TextView.class);
        target.layoutDownloadLoading = Utils.findRequiredViewAsType(source, R.id.layout_download_loading, "field 'layoutDownloadLoading'", LinearLayout.class);
        target.ivDownloadLoading1 = Utils.findRequiredViewAsType(source, R.id.iv_download_loading1, "field 'ivDownloadLoading1'", ImageView.class);
        target.ivDownloadLoading2 = Utils.findRequiredViewAsType(source, R.id.iv_download_loading2, "field 'ivDownloadLoading2'", ImageView.class);
        target.ivDownloadLoading3 = Utils.findRequiredViewAsType(source, R.id.iv_download_loading3, "field 'ivDownloadLoading3'", ImageView.class);
        target.tvDownloadSize = Utils.findRequiredViewAsType(source, R.id.tv_download_size, "field 'tvDownloadSize'", TextView.class);
        target.layoutUploadLoading = Utils.findRequiredViewAsType(source, R.id.layout_upload_loading, "field 'layoutUploadLoading'", LinearLayout.class);
        target.ivUploadLoading1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_loading1, "field 'ivUploadLoading1'", ImageView.class);
        target.ivUploadLoading2 = Utils.findRequiredViewAsType(source, R.id.iv_upload_loading2, "field 'ivUploadLoading2'", ImageView.class);
        target.ivUploadLoading3 = Utils.findRequiredViewAsType(source, R.id.iv_upload_loading3, "field 'ivUploadLoading3'", ImageView.class);
        target.tvUploadSize = Utils.findRequiredViewAsType(source, R.id.tv_upload_size, "field 'tvUploadSize'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so this.target can be cleared before the fragment's
        // fields are reset through the local.
        NetworkSpeedFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly and does nothing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field assigned in the constructor is reset here, so the fragment keeps no views
        // after its hierarchy is gone. A field added to the constructor needs a matching line in
        // this list.
        target.headerView = null;
        target.lottieView = null;
        target.ivDefaultLottie = null;
        target.btnScan = null;
        target.tvTotalSize = null;
        target.tvTotalSizeUnit = null;
        target.layoutDelayLoading = null;
        target.ivDelayLoading1 = null;
        target.ivDelayLoading2 = null;
        target.ivDelayLoading3 = null;
        target.tvDelaySize = null;
        target.layoutDownloadLoading = null;
        target.ivDownloadLoading1 = null;
        target.ivDownloadLoading2 = null;
        target.ivDownloadLoading3 = null;
        target.tvDownloadSize = null;
        target.layoutUploadLoading = null;
        target.ivUploadLoading1 = null;
        target.ivUploadLoading2 = null;
        target.ivUploadLoading3 = null;
        target.tvUploadSize = null;
    }
}
