package com.alrato.bdhr.bean;

/**
 * uploadAttach 的返回: state 同 BaseBean, attachUUID 为附件 id, filePath 为文件地址。
 */
public class ImageUploadRes extends BaseBean {
    private String attachUUID;
    private String filePath;

    public String getAttachUUID() {
        return attachUUID;
    }

    public String getFilePath() {
        return filePath;
    }
}
