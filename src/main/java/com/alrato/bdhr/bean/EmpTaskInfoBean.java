/*
 * Holds one task record for an employee: who it was sent to (name, phone, idCard, post), who sent
 * it and when, its content, its money value and an int status. Every accessor just reads or
 * replaces its field, and toString renders all ten fields for logging.
 */
package com.alrato.bdhr.bean;

public class EmpTaskInfoBean {

    private String taskMoney;
    private String sendTaskUnit;
    private String taskContent;
    private String sendTaskTime;
    private String empName;
    private String phone;
    private String idCard;
    /**
     * taskStatus is a primitive int, so it reads 0 until set. No meaning for its values is defined
     * in this class.
     */
    private int taskStatus;
    private String postName;
    /**
     * Named UUID in capitals, and its accessors are getUUID and setUUID. Any name-based mapping
     * must use that exact spelling.
     */
    private String UUID;

    /**
     * Lists the fields in a different order from their declaration. taskMoney is printed without
     * quotes even though it is a String, so a value of "100" shows as taskMoney=100, while null
     * shows as taskMoney=null.
     */
    @Override
    public String toString() {
        return "EmpTaskInfoBean{" +
                "sendTaskTime='" + sendTaskTime + '\'' +
                ", empName='" + empName + '\'' +
                ", phone='" + phone + '\'' +
                ", idCard='" + idCard + '\'' +
                ", taskStatus=" + taskStatus +
                ", postName='" + postName + '\'' +
                ", UUID='" + UUID + '\'' +
                ", taskMoney=" + taskMoney +
                ", sendTaskUnit='" + sendTaskUnit + '\'' +
                ", taskContent='" + taskContent + '\'' +
                '}';
    }

    public String getSendTaskTime() {
        return sendTaskTime;
    }

    public void setSendTaskTime(String sendTaskTime) {
        this.sendTaskTime = sendTaskTime;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    /**
     * taskMoney is kept as text. No numeric parsing happens here, so any format the setter
     * receives comes back unchanged.
     */
    public String getTaskMoney() {
        return taskMoney;
    }

    public void setTaskMoney(String taskMoney) {
        this.taskMoney = taskMoney;
    }

    public String getSendTaskUnit() {
        return sendTaskUnit;
    }

    public void setSendTaskUnit(String sendTaskUnit) {
        this.sendTaskUnit = sendTaskUnit;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }
}
