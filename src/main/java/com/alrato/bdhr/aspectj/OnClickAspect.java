/*
 * Around advice that gates click handlers on network availability: it wraps every execution of
 * View.OnClickListener.onClick and every method annotated with OnclickJ. When NetWorkUtil reports
 * no network, it shows a toast and returns without running the original method; otherwise it
 * proceeds. A method that matches both pointcuts is checked twice.
 */
package com.alrato.bdhr.aspectj;

import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.utils.NetWorkUtil;
import com.alrato.bdhr.utils.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 所有OnClickListener.onClick(View v)
 */
public class OnClickAspect {

    //列表条目点击的切点
    @Pointcut("execution(@com.alrato.bdhr.aspectj.OnclickJ * *(..))")
    public void onItemClickMethod() {
    }
    @Around("onItemClickMethod()")
    public void onItemClickMethodAround(ProceedingJoinPoint joinPoint) throws Throwable {

        System.out.println("----------------AOP执行开始---------------");
        boolean isNetWorkAvailable = NetWorkUtil.IsNetWorkEnable(BdhrApplication.getInstance());

        //判断网络开关
        if (!isNetWorkAvailable) {
            ToastUtils.show("没有网络!");
            // Returning without proceed drops the click, and the closing log line is not printed.
            return;
        } else {
            // If the original method throws, the exception propagates and the closing log line is
            // skipped.
            joinPoint.proceed();//调用原来的方法
        }

        System.out.println("----------------AOP执行结束---------------");

    }

    //所有 View.OnClickListener.onClick 的切点
    @Pointcut("execution(* android.view.View.OnClickListener.onClick(..))")
    public void clickMethod() {
    }
    //确定一个通知 可以使用 @Before @AfterReturning @AfterThrowing @After @Around
    @Around("clickMethod()")
    public void onClickMethodAround(ProceedingJoinPoint joinPoint) throws Throwable {

        System.out.println("----------------AOP执行开始---------------");
        boolean isNetWorkAvailable = NetWorkUtil.IsNetWorkEnable(BdhrApplication.getInstance());

        //判断网络开关
        if (!isNetWorkAvailable) {
            ToastUtils.show("没有网络!");
            return;
        } else {
            joinPoint.proceed();//调用原来的方法
        }

        System.out.println("----------------AOP执行结束---------------");

    }

}
