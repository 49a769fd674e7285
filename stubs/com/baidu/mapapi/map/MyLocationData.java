// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MyLocationData), written from the app's callers.
package com.baidu.mapapi.map;

/**
 * 地图上“我的位置”数据，由 Builder 构造。
 */
public class MyLocationData {

    private MyLocationData() {
    }

    public static class Builder {

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
