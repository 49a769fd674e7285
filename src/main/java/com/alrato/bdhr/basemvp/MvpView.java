package com.alrato.bdhr.basemvp;

/**
 * 最基础的一层MVP View
 * 所有的View接口都必须实现该接口
 */
public interface MvpView {

    //显示正在加载弹出框
    void showLoadingDialog();

    //取消正在加载的弹出框
    void dismissLoadingDialog();

    //暂时 当前网络无法访问服务器，请稍候再试
    void onNoNetworkErrorTip();

    //暂时 当前服务器过忙，请稍候再试
    void onServerErrorTip();

    //当前方法出现了程序异常
    void onSystemException();

    //用户身份发生了变化
    void onUnLogin();

}
