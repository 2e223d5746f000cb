/*
 * A header bar for screens. Each constructor inflates header_view, adds it as the only child and
 * caches its parts. On KitKat and later, a top placeholder is sized to the system status bar
 * height; on older systems it is hidden. The two title setters show the back icon, hide both
 * right-side controls, show the title and attach the back click listener.
 */
package com.bravato.app.wifitool.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravato.app.wifitool.App;
import com.bravato.app.wifitool.R;

public class HeaderView extends LinearLayout {

    public View statusBarView;
    public RelativeLayout headerContent;

    public TextView header_title;
    public ImageView header_left;
    public TextView header_right;
    public ImageView header_iv_right;


    public HeaderView(Context context) {
        super(context);
        initView(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageView getHeaderLeft() {
        return header_left;
    }

    public TextView getHeaderRight() {
        return header_right;
    }

    public TextView getHeaderTitle() {
        return header_title;
    }

    /**
     * 初始化View
     */
    public final void initView(Context context) {

        // Inflating with a null root drops the layout's own root params, so full-width params are
        // set before addView.
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_view, null);
        // 填充整个View的布局
        headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 把布局添加进ViewGroup
        addView(headerView);

        statusBarView = headerView.findViewById(R.id.header_status_bar);

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT){
            statusBarView.setVisibility(VISIBLE);

            App app = App.getInstance();
            Resources res = app.getResources();
            // The platform dimension is looked up by name through the App resources, not the
            // view's context. A missing name gives id 0, and getDimensionPixelSize throws for it.
            int resId = res.getIdentifier("status_bar_height", "dimen", "android");
            int height = res.getDimensionPixelSize(resId);
            // This cast requires the placeholder's parent in header_view to be a LinearLayout.
            LinearLayout.LayoutParams statusBarLayoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            statusBarLayoutParams.height = height;
            statusBarView.setLayoutParams(statusBarLayoutParams);
        }else{
            statusBarView.setVisibility(GONE);
        }
        headerContent = (RelativeLayout) headerView.findViewById(R.id.header_content);
        header_left = (ImageView) headerView.findViewById(R.id.header_left);
        header_right = (TextView) headerView.findViewById(R.id.header_right);
        header_iv_right = (ImageView) headerView.findViewById(R.id.header_iv_right);
        header_title = (TextView) headerView.findViewById(R.id.header_title);

    }


    /**
     * Takes a string resource id. The right image gets the back icon but is made INVISIBLE, which
     * unlike GONE still takes up its space.
     */
    public void setTitleRes(int titleRes, OnClickListener backListener) {
        header_left.setImageResource(R.mipmap.icon_back);
        header_right.setVisibility(GONE);
        header_iv_right.setImageResource(R.mipmap.icon_back);
        header_iv_right.setVisibility(INVISIBLE);
        header_title.setVisibility(VISIBLE);
        header_title.setText(titleRes);
        header_left.setOnClickListener(backListener);
    }

    /**
     * Same as setTitleRes but with literal text, and it leaves the right image's drawable
     * unchanged.
     */
    public void setTitle(String titleRes, OnClickListener backListener) {
        header_left.setImageResource(R.mipmap.icon_back);
        header_right.setVisibility(GONE);
        header_iv_right.setVisibility(INVISIBLE);
        header_title.setVisibility(VISIBLE);
        header_title.setText(titleRes);
        header_left.setOnClickListener(backListener);
    }


}
