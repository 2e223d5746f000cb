/*
 * Binds eleven views of the result layout into a ResultFragment from a root view, and throws if an
 * id is missing or a view has the wrong type. unbind nulls the same eleven fields and may be
 * called once, since a second call throws.
 */
package com.bravato.app.wifitool.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.widget.HeaderView;

public class ResultFragment_ViewBinding implements Unbinder {
    public ResultFragment target;

    public ResultFragment_ViewBinding(ResultFragment target, View source) {
        this.target = target;

        // Each lookup's third argument names the target field only for the error message raised
        // when the lookup fails.
        target.headerView = Utils.findRequiredViewAsType(source, R.id.result_header, "field 'headerView'", HeaderView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
        // The network speed container and its delay, download and upload parts are required here
        // even though only tag 20010 shows them. So every layout used with this fragment must
        // contain them.
        target.layoutNetworkSpeed = Utils.findRequiredViewAsType(source, R.id.layout_network_speed, "field 'layoutNetworkSpeed'", LinearLayout.class);
        target.layoutDelayLoading = Utils.findRequiredViewAsType(source, R.id.layout_delay_loading, "field 'layoutDelayLoading'", LinearLayout.class);
        target.tvDelaySize = Utils.findRequiredViewAsType(source, R.id.tv_delay_size, "field 'tvDelaySize'", TextView.class);
        target.layoutDownloadLoading = Utils.findRequiredViewAsType(source, R.id.layout_download_loading, "field 'layoutDownloadLoading'", LinearLayout.class);
        target.tvDownloadSize = Utils.findRequiredViewAsType(source, R.id.tv_download_size, "field 'tvDownloadSize'", TextView.class);
        target.layoutUploadLoading = Utils.findRequiredViewAsType(source, R.id.layout_upload_loading, "field 'layoutUploadLoading'", LinearLayout.class);
        target.tvUploadSize = Utils.findRequiredViewAsType(source, R.id.tv_upload_size, "field 'tvUploadSize'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local so this.target can be cleared first while the fields are
        // still reset through the local.
        ResultFragment target = this.target;
        // A null target means unbind already ran on this instance.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // This list mirrors the constructor's assignments. A newly bound field needs a matching
        // null here, or the fragment keeps holding that view.
        target.headerView = null;
        target.tvLabel = null;
        target.tvDesc = null;
        target.lottieView = null;
        target.layoutNetworkSpeed = null;
        target.layoutDelayLoading = null;
        target.tvDelaySize = null;
        target.layoutDownloadLoading = null;
        target.tvDownloadSize = null;
        target.layoutUploadLoading = null;
        target.tvUploadSize = null;
    }
}
