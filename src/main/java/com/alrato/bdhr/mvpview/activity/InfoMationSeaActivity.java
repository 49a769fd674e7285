/*
 * Hosts two tabs in one fragment container. One tab shows a FragmentBlue and the other a
 * ServiceFragment; each switch puts in a fresh instance, shows the matching indicator view and
 * dims the other label. The starting tab comes from the Intent extra index: 1 selects the
 * ServiceFragment tab, and any other value, including -1 for a missing extra, selects the
 * FragmentBlue tab. A new Intent sent to a running instance stores its index and sets
 * mPendingShow, and the switch waits until onPostResume. Tapping a tab row switches tabs, and
 * back_lay finishes the activity.
 */
package com.alrato.bdhr.mvpview.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.fragment.FragmentBlue;
import com.alrato.bdhr.mvpview.fragment.ServiceFragment;
import com.alrato.bdhr.utils.Util;

public class InfoMationSeaActivity extends AppCompatActivity {

    TextView mTvXuyao;
    RelativeLayout mLayXuyao;
    TextView mTvTigong;
    RelativeLayout mLayTigong;
    LinearLayout mBackLay;
    View mView1;
    View mView2;
    private int index = -1;
    /**
     * Set by onNewIntent and cleared in onPostResume. The requested tab is applied once, after the
     * activity has resumed, where committing a fragment transaction does not hit the state-loss
     * error commit raises after state was saved.
     */
    private boolean mPendingShow = false;
    private InfoMationSeaActivity mActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(),this);
        setContentView(R.layout.activity_info_mation_sea);
        ButterKnife.bind(this);
        mActivity = this;
        index = getIntent().getIntExtra("index", -1);
        if (index == 1) {
            showTigongTab();
        } else {
            showXuyaoTab();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only index is updated here; no views or fragments change until onPostResume.
        index = intent.getIntExtra("index", -1);
        mPendingShow = true;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (mPendingShow) {
            // Cleared before switching, so a later resume with no new Intent keeps the tab that is
            // already shown.
            mPendingShow = false;
            if (index == 1) {
                showTigongTab();
            } else {
                showXuyaoTab();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showTigongTab() {
        mView2.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.GONE);
        mTvXuyao.setAlpha(0.5f);
        mTvTigong.setAlpha(1);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        ServiceFragment serviceFragment = new ServiceFragment();
        // Both tabs share the fragment_xuyao container. add is used when it is empty, and replace
        // otherwise removes whatever fragment is there. Either way a new ServiceFragment is
        // created, so switching back does not reuse earlier fragment state.
        if (fragmentManager.findFragmentById(R.id.fragment_xuyao) == null) {
            beginTransaction.add(R.id.fragment_xuyao, serviceFragment);
        } else {
            beginTransaction.replace(R.id.fragment_xuyao, serviceFragment);
        }
        // commit is asynchronous: the new fragment appears once the transaction runs on the main
        // thread, after this method returns.
        beginTransaction.commit();

    }

    /**
     * Mirror of showTigongTab: shows mView1, dims mTvTigong and puts a new FragmentBlue in the
     * same container.
     */
    private void showXuyaoTab() {
        mView1.setVisibility(View.VISIBLE);
        mView2.setVisibility(View.GONE);
        mTvTigong.setAlpha(0.5f);
        mTvXuyao.setAlpha(1);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        FragmentBlue blueFragment = new FragmentBlue();
        if (fragmentManager.findFragmentById(R.id.fragment_xuyao) == null) {
            beginTransaction.add(R.id.fragment_xuyao, blueFragment);
        } else {
            beginTransaction.replace(R.id.fragment_xuyao, blueFragment);
        }
        beginTransaction.commit();

    }

    /**
     * lay_xuyao calls showXuyaoTab and lay_tigong calls showTigongTab. This matches index 1
     * showing showTigongTab in onCreate.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_xuyao:
                // Tapping the tab that is already shown still runs a transaction and replaces its
                // fragment with a new instance.
                showXuyaoTab();

                break;
            case R.id.lay_tigong:
                showTigongTab();

                break;
            case R.id.back_lay:
                // Closes the activity whichever tab is showing.
                finish();
                break;
        }
    }
}
