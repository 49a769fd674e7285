/*
 * Shows one image full screen: Glide loads the "imagePath" extra into the single ImageView, and a
 * tap on that image finishes the activity.
 */
package com.alrato.bdhr.mvpview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * 全屏看图(证照等): extra "imagePath" 为图片地址, 点击图片关闭。
 */
public class BigImageViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_view);
        ImageView ivBig = (ImageView) findViewById(R.id.iv_big);
        // Placeholder and error use the same drawable, so a slow load and a failed load look the
        // same until a real image arrives.
        Glide.with(this).load(getIntent().getStringExtra("imagePath"))
                .placeholder(R.drawable.default_img).error(R.drawable.default_img).into(ivBig);
        ivBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected CharSequence getTopTitle() {
        return "";
    }
}
