/*
 * Lazily created singleton that starts the filter chain. Each sendFilterRequest builds a fresh
 * ShiMingFilter linked to a new HeHuoFilter, so the status fields in those filters never carry
 * over between calls.
 */
package com.alrato.bdhr.flter;

import android.app.Activity;
import android.content.Intent;

public class FilterRequest {

    private static FilterRequest mInstance ;
    private FilterRequest(){

    }

    public static FilterRequest getInstance(){
        if(mInstance == null){
            synchronized (FilterRequest.class){
                if(mInstance == null){
                    mInstance = new FilterRequest();
                }
            }
        }
        return mInstance;
    }

    public void sendFilterRequest(Activity activity , Intent intent){
        Filter shiMingFilter = new ShiMingFilter();
        shiMingFilter.setFilter(new HeHuoFilter());
        shiMingFilter.handleRequest(activity,intent);
    }

}
