/*
 * A Toast that reports when it disappears. The constructor posts cancel() on a main-looper Handler
 * after 2000 ms for LENGTH_SHORT or 3500 ms for LENGTH_LONG, so the timer starts at construction,
 * not at show(). makeText inflates R.layout.toast, puts the text in tv_message, and sets the view
 * and duration. cancel() clears pending callbacks, hides the toast and passes the stored text to
 * the listener.
 */
package com.alrato.bdhr.afeita.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alrato.bdhr.R;

public class FinishNotifyToast extends Toast {
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private String mText;
	
	private OnFinishListener mOnFinishListener;
	
	public void setOnFinishListener(OnFinishListener onFinishListener){
		mOnFinishListener = onFinishListener;
	}	
	
	public FinishNotifyToast(Context context, int duration, String text) {
		super(context);
		mText=text;
		if(duration==Toast.LENGTH_SHORT){
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					cancel();
				}
			}, 2000);			
		}else if(duration==Toast.LENGTH_LONG){
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					cancel();
				}
			}, 3500);
		}else{
			// Only the two standard durations have a matching delay, so any other value is
			// rejected.
			throw new IllegalArgumentException("duration=" + duration + "  no support, only LENGTH_SHORT or LENGTH_LONG is legal");
		}
	}	
	
	public static FinishNotifyToast makeText(Context context, CharSequence text, int duration) {
		String message="";
		if(text!=null)
			message=text.toString();

		FinishNotifyToast result = new FinishNotifyToast(context,duration,message);
		LayoutInflater inflate=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.toast, null);
        ((TextView)v.findViewById(R.id.tv_message)).setText(text);
        result.setView(v);

        result.setDuration(duration);

        return result;
    }

	@Override
	public void cancel() {
		// Removing all callbacks keeps a manual cancel before the delay from being followed by the
		// timed one.
		mHandler.removeCallbacksAndMessages(null);
		super.cancel();
		if(mOnFinishListener!=null){
			mOnFinishListener.onFinish(mText);
		}
	}
	
	public interface OnFinishListener{
		public void onFinish(String text);
	}

}
