// Stand-in for AndroidPicker's area entity base (cn.qqtheme.framework.entity); written from the app's calls.
package cn.qqtheme.framework.entity;

import java.io.Serializable;

/**
 * 省/市/县共有的 areaId、areaName（与 city.json 的键同名，便于 JSON 解析）。
 */
public abstract class Area implements Serializable {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /** 调用方拼接的 id 即 areaId */
    public String getId() {
        return areaId;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
