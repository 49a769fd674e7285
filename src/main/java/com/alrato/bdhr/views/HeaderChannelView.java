/*
 * Builds a list-view header holding one row of equal-width function tiles, one per TopItem.
 * getView inflates the header layout, binds mLayFourAdd through the generated binder, attaches the
 * header to the ListView and then calls addTiles. addTiles rebuilds the row from scratch, sizes
 * each tile from the screen width read in the constructor, and gives each tile a click listener. A
 * click first checks the network, then branches on the item's order number to start an activity,
 * to switch the main tab through an EventBus message, or both; most branches require a logged-in
 * user.
 */
package com.alrato.bdhr.views;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.MessageEvent;
import com.alrato.bdhr.bean.TopItem;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.InfoMationSeaActivity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.mvpview.activity.MyResumeActivity;
import com.alrato.bdhr.mvpview.activity.UjihuiActivity;
import com.alrato.bdhr.service.LoginService;
import com.alrato.bdhr.uhehuo.activity.UhehuoMainNiceActivity;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.HomeTabSelection;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HeaderChannelView extends AbsHeaderView<List<TopItem>> {


    LinearLayout mLayFourAdd;

    /**
     * Shared by every tile's click listener; each click that starts an activity overwrites it with
     * a new Intent.
     */
    private Intent intent;
    private MainActivity mContext;
    private Account account;

    private int agreementStatus = 0;
    private String refuseReason = "";
    private int authInfoStatus = 0;
    private int screenWidth;

    public HeaderChannelView(MainActivity context) {
        super(context);
        mContext = context;
        // Screen width in pixels is read once here, and every tile width in addTiles is computed
        // from it.
        screenWidth = DensityUtil.getSceenWidth(context);
        account = DBService.getCurrentAccount(mContext);
    }


    @Override
    protected void getView(List<TopItem> items, ListView listView) {
        View view = mInflate.inflate(R.layout.header_channel_layout, listView, false);
        // Binding must come before addTiles, because mLayFourAdd is only set by the binder.
        ButterKnife.bind(this, view);
        listView.addHeaderView(view);
        addTiles(items);

    }


    private void addTiles(final List<TopItem> items) {
        // Clearing first means a repeated call replaces the tiles instead of appending a second
        // set.
        mLayFourAdd.removeAllViews();
        // An empty list adds no tiles and never reaches the division by items.size().
        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.bianxian_layfour_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            TextView tv_name = (TextView) view.findViewById(R.id.name);
            View lineView = view.findViewById(R.id.line_vertical);

            // The last tile hides its divider; INVISIBLE rather than GONE keeps the divider's
            // space, so every tile keeps the same inner layout.
            if (i == items.size() - 1) {
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            // Glide treats an Integer model as a drawable resource id, so the item's image value
            // is loaded as a local resource.
            Glide.with(mContext).load(Integer.valueOf(items.get(i).getImg())).into(imageView);
            tv_name.setText(items.get(i).getFuncName());

            mLayFourAdd.addView(view);
            // The tile was inflated with no parent, so it only gets layout params once addView
            // supplies defaults; reading them before addView would give null.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Width is the screen width minus 5 dp, shared out by integer division; for example,
            // on a 1080 px screen where dp2px gives 15 px, four items get (1080 - 15) / 4 = 266 px
            // each.
            layoutParams.width = (screenWidth - DensityUtil.dp2px(mContext, 5)) / items.size();
            view.setLayoutParams(layoutParams);

            // The loop index is copied into a final local so the anonymous listener can read it.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tile needs a network connection; without one a toast is shown and
                    // nothing else happens.
                    if (!NetWorkUtil.IsNetWorkEnable(mActivity)) {
                        ToastUtils.show("没有网络!");
                        return;
                    }
                    TopItem item = items.get(finalI);
                    if (item.getOrderNo() == 2) {
                        if (!LoginService.getInstance().isLogin(mActivity)) {
                            return;
                        }

                        intent = new Intent(mActivity, MyResumeActivity.class);
                        mActivity.startActivity(intent);
                    } else if (item.getOrderNo() == 1) {
                        if (!LoginService.getInstance().isLogin(mActivity)) {
                            return;
                        }
                        // Order number 1: a customize status of 1 for the current account's uuid
                        // switches the main tab through a CHANGE_TAB event; any other value starts
                        // UhehuoMainNiceActivity in a new task.
                        int customizeStatus = DBService.getCustomizeByUuid(DBService.getCurrentAccount(mActivity).getUuid());
                        if (customizeStatus == 1) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB, ""));
                        } else {
                            intent = new Intent(mActivity, UhehuoMainNiceActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        }

                    } else if (item.getOrderNo() == 4) {
                        if (!LoginService.getInstance().isLogin(mActivity)) {
                            return;
                        }

                        intent = new Intent(mActivity, InfoMationSeaActivity.class);
                        intent.putExtra("index", 1);
                        mActivity.startActivity(intent);
                    } else if (item.getOrderNo() == 3) {
                        // Order number 3 is the only branch that skips the login check.
                        intent = new Intent(mActivity, UjihuiActivity.class);
                        intent.putExtra("index", 1);
                        mActivity.startActivity(intent);
                    } else if (item.getOrderNo() == 5) {
                        if (!LoginService.getInstance().isLogin(mActivity)) {
                            return;
                        }
                        // Tab choice 3 is stored for the account before CHANGE_TAB is posted, so
                        // it is already saved when subscribers get the event. An order number that
                        // matches no branch does nothing.
                        HomeTabSelection.select(DBService.getCurrentAccount(mActivity).getUuid(), 3);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB, ""));
                    }
                }
            });


        }
    }


}
