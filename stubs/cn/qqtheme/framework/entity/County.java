// Stand-in for AndroidPicker's cn.qqtheme.framework.entity.County; written from the app's calls.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
