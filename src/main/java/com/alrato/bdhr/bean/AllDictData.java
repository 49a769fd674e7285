package com.alrato.bdhr.bean;

import java.util.List;

/**
 * getAllDictData 的返回 {result_code, result_msg, data}; result_code 为 0 表示成功。
 */
public class AllDictData {
    private int result_code;
    private String result_msg;
    private List<DataDTO> data;

    public int getResult_code() {
        return result_code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * 字典树的一个节点 (省/市/县); 列表只被缓存, 不读取成员。
     */
    public static class DataDTO {
        private String code;
        private String name;
        private List<DataDTO> children;
    }
}
