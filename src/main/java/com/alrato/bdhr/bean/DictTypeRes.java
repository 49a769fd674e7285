/*
 * Wraps a list of DictType under dictType, extending BaseBean; toString prints only that list, or
 * null if it was never set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class DictTypeRes extends BaseBean{
    private List<DictType> dictType;

    @Override
    public String toString() {
        return "DictTypeRes{" +
                "dictType=" + dictType +
                '}';
    }

    public List<DictType> getDictType() {
        return dictType;
    }

    public void setDictType(List<DictType> dictType) {
        this.dictType = dictType;
    }
}
