/*
 * Shows Android toasts in several forms. These are short or chosen-length text, text at a chosen
 * gravity, text with an added image, a view the caller supplies, and inflated success and error
 * tips pinned full-width to the top. Most methods store the newest toast in one static field that
 * each call overwrites, while ToastLocation keeps its toast in a local variable. makeToast,
 * ToastTrue and ToastFalse are static, and the other methods need an instance.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alrato.bdhr.R;

public class ToastUtil {
    /**
     * Only the reference is replaced on each call, and no method here cancels the previous toast.
     */
    private static Toast toast = null;


    /**
     * 短时间显示的 toast
     *
     * @param context
     * @param message
     */
    public static void makeToast(Context context, String message) {
         toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }
	
	/**
	 * 立马显示
	 * @param context
	 * @param message
	 * @param showTime
	 */
    public void immediateToast(Context context, String message,int showTime){
        // showTime goes straight to makeText as the duration, so it should be Toast.LENGTH_SHORT
        // or Toast.LENGTH_LONG.
        toast = Toast.makeText(context, message, showTime);
        toast.show(); }
	
	/**
	 * 显示位置由调用者决定
	 * @param context
	 * @param message
	 * @param showTime
	 * @param gravity 位置。例如：Gravity.TOP
	 */
    public  void ToastLocation(Context context, String message, int showTime, int gravity) {
        Toast toast = Toast.makeText(context, message, showTime);
        // Zero x and y offsets place the toast right at the given gravity edge.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
	
	/**
	 * 根据调用者传过来的 参数一具体图片显示Toast.
	 * @param context
	 * @param message
	 * @param showTime
	 * @param imageResources 图片资源
	 */
    public void ToastWithPic(Context context, String message, int showTime,
                             int imageResources) {
        toast = Toast.makeText(context, message, showTime);
        // The cast requires the default toast view to be a LinearLayout, and addView appends the
        // image after the message text.
        LinearLayout toastView = (LinearLayout) toast.getView();
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageResources);
        toastView.addView(imageView);
        toast.show();
    }
	
	/**
	 * 自己设定了view，和toast的显示时间，可以根据自己的需求定义toast的样式和时间
	 * @param context
	 * @param message
	 * @param showTime
	 * @param view 
	 */
    public  void ToastBySelf(Context context, String message,
                              int showTime, View view) {
        // A toast built with the constructor has no view until setView, so view must be non-null
        // before show is called. message is not used on this path.
        toast = new Toast(context);
        toast.setDuration(showTime);
        toast.setView(view);
        toast.show();
    }
	
	/**
	 * 正确提示
	 * @param context
	 * @param message
	 */
    public  static void ToastTrue(Context context,String message) {
        toast= new Toast(context);
        // Inflating with a null parent means the layout root's layout parameters are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.news_true_tips,null);
        TextView tv = (TextView)view.findViewById(R.id.true_tv);
        ImageView img = (ImageView)view.findViewById(R.id.true_img);
        img.setBackgroundResource(R.drawable.icon_yanzhengtongguo);
        tv.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        // TOP combined with FILL_HORIZONTAL shows the tip as a full-width bar at the top of the
        // screen.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL,0,0);
        toast.show();
    }

    /**
     * 错误提示
     * @param context
     * @param message
     */
    public static void ToastFalse(Context context,String message) {
         toast= new Toast(context);
        // Mirrors ToastTrue but uses the error layout, text view and icon.
        View view = LayoutInflater.from(context).inflate(R.layout.news_tips,null);
        TextView tv = (TextView)view.findViewById(R.id.error_tv);
        ImageView img = (ImageView)view.findViewById(R.id.error_img);
        tv.setText(message);
        img.setBackgroundResource(R.drawable.icon_baocuo);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL,0,0);
        toast.show();
    }
}
