/*
 * Describes one certificate or card image slot, with a front set and a back set of path,
 * attachment UUID, old path and a network flag. The constructor fixes the name, img, imageType and
 * fileGenre; every other String starts null and ststus starts 0, while both network flags start
 * true. Getters and setters pass values straight through, and toString prints all fourteen fields.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

public class CardBean implements Serializable{
   private int img;
    private String name;
    private int ststus;
    private int imageType; //  1为身份证 2 为健康证 3 为技能证  4为 银行卡  ,5代表 其他证书 ，大于5以上不给点开浏览
    private String imagePath;
    private String imagePathRight;//  点击时要传的schemeName 或fileName 如果是修改就传 fileUUID 
    private String imagePathBack;//  点击时要传的schemeName 或fileName
    /**
     * Kept as a String, so checks against the listed codes must compare strings such as "1", not
     * ints.
     */
    private String fileGenre;//0表示老图片 1表示正面 2表示 反面

    /**
     * Both flags start true, so a card built by the constructor reports true for front and back
     * until setImageFromNet or setImageBackFromNet is called with false.
     */
    private boolean isImageFromNet =true;
    private boolean isImageBackFromNet = true;

    /**
     * No no-argument constructor is declared, so every creation in code supplies these four
     * values; img and imageType are ints stored without range checks.
     */
    public CardBean(String name, int img , int imageType , String fileGenre ) {
        this.name = name;
        this.img = img;
        this.imageType = imageType;
        this.fileGenre = fileGenre;
    }

    public int getStstus() {
        return ststus;
    }

    public void setStstus(int ststus) {
        this.ststus = ststus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }


    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }


    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePathBack() {
        return imagePathBack;
    }

    public void setImagePathBack(String imagePathBack) {
        this.imagePathBack = imagePathBack;
    }

    public String getImagePathRight() {
        return imagePathRight;
    }

    public void setImagePathRight(String imagePathRight) {
        this.imagePathRight = imagePathRight;
    }

    @Override
    public String toString() {
        return "CardBean{" +
                "img=" + img +
                ", name='" + name + '\'' +
                ", ststus=" + ststus +
                ", imageType=" + imageType +
                ", imagePath='" + imagePath + '\'' +
                ", imagePathRight='" + imagePathRight + '\'' +
                ", imagePathBack='" + imagePathBack + '\'' +
                ", fileGenre='" + fileGenre + '\'' +
                ", isImageFromNet=" + isImageFromNet +
                ", isImageBackFromNet=" + isImageBackFromNet +
                ", attachUUID='" + attachUUID + '\'' +
                ", oldFilePath='" + oldFilePath + '\'' +
                ", attachUUIDBack='" + attachUUIDBack + '\'' +
                ", oldFilePathBack='" + oldFilePathBack + '\'' +
                '}';
    }

    public boolean isImageFromNet() {
        return isImageFromNet;
    }

    /**
     * The accessors drop the is prefix of the field: setImageFromNet writes isImageFromNet and
     * isImageFromNet() reads it, following the usual JavaBean boolean naming.
     */
    public void setImageFromNet(boolean imageFromNet) {
        isImageFromNet = imageFromNet;
    }

    public String getFileGenre() {
        return fileGenre;
    }

    public void setFileGenre(String fileGenre) {
        this.fileGenre = fileGenre;
    }

    public boolean isImageBackFromNet() {
        return isImageBackFromNet;
    }

    public void setImageBackFromNet(boolean imageBackFromNet) {
        isImageBackFromNet = imageBackFromNet;
    }

     /**
      * attachUUID and oldFilePath sit beside the front image fields; the fields ending in Back
      * hold the same kinds of value for the back image, with their own accessors.
      */
     private String  attachUUID;

    private String oldFilePath;//存放图片的全路径名


    private String attachUUIDBack;

    private String oldFilePathBack;

    public String getAttachUUIDBack() {
        return attachUUIDBack;
    }

    public void setAttachUUIDBack(String attachUUIDBack) {
        this.attachUUIDBack = attachUUIDBack;
    }

    public String getOldFilePathBack() {
        return oldFilePathBack;
    }

    public void setOldFilePathBack(String oldFilePathBack) {
        this.oldFilePathBack = oldFilePathBack;
    }

    public String getAttachUUID() {
        return attachUUID;
    }

    public void setAttachUUID(String attachUUID) {
        this.attachUUID = attachUUID;
    }

    public String getOldFilePath() {
        return oldFilePath;
    }

    public void setOldFilePath(String oldFilePath) {
        this.oldFilePath = oldFilePath;
    }
}
