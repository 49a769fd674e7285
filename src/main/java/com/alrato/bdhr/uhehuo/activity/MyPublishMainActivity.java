/*
 * Switches between two lists of the user's published entries, both shown in the single
 * fragment_xuyao container. The 需要 tab shows MyPublishSubjectFragment and the 提供 tab shows
 * MyPublishWorkFragment. The starting tab comes from the index extra, read in onCreate and again
 * in onNewIntent when the running activity receives a new intent. Taps on either tab row switch
 * through onViewClicked. Each switch shows one underline, hides the other and dims the other tab's
 * label.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.uhehuo.fragment.MyPublishSubjectFragment;
import com.alrato.bdhr.uhehuo.fragment.MyPublishWorkFragment;
import com.alrato.bdhr.utils.Util;

/**
 * @desc: 我的信息发布列表
 */
public class MyPublishMainActivity extends BaseActivity {
    TextView mTvXuyao;
    View mView1;
    RelativeLayout mLayXuyao;
    TextView mTvTigong;
    View mView2;
    RelativeLayout mLayTigong;
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), MyPublishMainActivity.this);
        setContentView(R.layout.activity_my_publish_main);
        ButterKnife.bind(this);
        initTop(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initTop(intent);
    }

    private void initTop(Intent intent) {
        // Only 2 selects the 提供 tab; a missing extra defaults to 0 and, like any other value,
        // opens the 需要 tab.
        index = intent.getIntExtra("index", 0);
        if (index == 2) {//提供资源的发布
            showTigongTab();
        } else {//需要资源的发布
            showXuyaoTab();
        }
    }

    private void showXuyaoTab() {
        mView1.setVisibility(View.VISIBLE);
        mView2.setVisibility(View.INVISIBLE);
        mTvTigong.setAlpha(0.5f);
        mTvXuyao.setAlpha(1f);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A new fragment is created on every switch, so returning to a tab shows a fresh instance
        // rather than the earlier one.
        MyPublishSubjectFragment myPublishSubjectFragment = new MyPublishSubjectFragment();
        // add is used while the container is empty and replace after that, so the container holds
        // one fragment at a time.
        if (fm.findFragmentById(R.id.fragment_xuyao) == null) {
            transaction.add(R.id.fragment_xuyao, myPublishSubjectFragment);
        } else {
            transaction.replace(R.id.fragment_xuyao, myPublishSubjectFragment);
        }
        transaction.commit();
    }
    private void showTigongTab() {
        mView2.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.INVISIBLE);
        mTvXuyao.setAlpha(0.5f);
        mTvTigong.setAlpha(1f);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        MyPublishWorkFragment myPublishWorkFragment = new MyPublishWorkFragment();
        // Uses the same container as the other tab, so this fragment takes the place of whichever
        // one was showing.
        if (fm.findFragmentById(R.id.fragment_xuyao) == null) {
            transaction.add(R.id.fragment_xuyao, myPublishWorkFragment);
        } else {
            transaction.replace(R.id.fragment_xuyao, myPublishWorkFragment);
        }
        transaction.commit();
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_xuyao:
                showXuyaoTab();
                break;
            case R.id.lay_tigong:
                showTigongTab();
                break;
        }
    }

    @Override
    protected CharSequence getTopTitle() {
        // No title text is supplied for this screen.
        return null;
    }
}
