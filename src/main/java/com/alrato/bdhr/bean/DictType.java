/*
 * Mutable dictionary entry with an optional one-level list of Children. It serves both as a parsed
 * response element and as a row saved and rebuilt locally, which is why most fields have setters.
 * status and deletePosition are UI flags held on the same object, so changing them mutates the
 * instance that every list holding it shares. toString leaves out _id, img and deletePosition.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 数据字典项 (getDictData 的 dictType 元素)。type 为字典类别码, 如 XZQH、YGSSHY;
 * remark 对技能类字典存放图标地址。status 为 1 表示选中或"添加"按钮, deletePosition 为 1 时显示删除角标。
 * 随 Intent 传递, 并由 AfeitaDb (主键 _id) 和 CustomGzhDao 的 dictType/localChildDic 表保存。
 */
public class DictType implements Serializable {
    /**
     * Has a setter but no getter, so the local row id can be assigned but is never read back
     * through this class.
     */
    private String _id;
    private String code;
    private String name;
    private String type;
    private String remark;
    /**
     * The int flags default to 0, so a newly parsed or built entry has status 0 and deletePosition
     * 0 until set.
     */
    private int status;
    private int deletePosition;
    /** drawable id, 只在界面上使用 */
    private int img;
    /**
     * Null when the entry has no sub-items; it is not initialised to an empty list.
     */
    private List<Children> children;

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeletePosition() {
        return deletePosition;
    }

    public void setDeletePosition(int deletePosition) {
        this.deletePosition = deletePosition;
    }

    /**
     * img has no setter, so it stays 0 unless a deserializer fills the field directly.
     */
    public int getImg() {
        return img;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "DictType{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", children=" + children +
                '}';
    }

    /**
     * 下级字典项。status 为 1 表示选中。
     */
    public static class Children implements Serializable {
        /**
         * Children has no child list of its own, so a DictType tree is at most two levels deep.
         */
        private String code;
        private String name;
        private int status;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "Children{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
