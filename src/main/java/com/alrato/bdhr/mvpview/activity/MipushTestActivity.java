/*
 * Receives notification clicks through Umeng's notify-click activity: onCreate shows a fixed
 * layout, and onMessage reads the intent's body extra, prints it when Constant.DEBUG is set, and
 * parses it as JSON into a UMessage to inspect its extra map.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alrato.bdhr.R;
import com.alrato.bdhr.constants.Constant;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush_test);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        if (Constant.DEBUG)
            System.out.println("推送消息===============" + body);
        // A malformed body only prints the stack trace; the activity stays open.
        try {
            JSONObject jsonObject = new JSONObject(body);
            UMessage msg = new UMessage(jsonObject);
            Map<String, String> extra = msg.extra;
            if (extra != null) {
                if ("1".equals(extra.get("type"))) {
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
