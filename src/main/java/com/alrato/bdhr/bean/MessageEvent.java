/*
 * Carries one integer code and one message string between app components; senders build it with a
 * constant from this class and receivers branch on getCode(). The two fields are private with no
 * setters, so an event's contents are fixed once it is constructed. All the code constants below
 * are distinct, but they are not declared in numeric order and the range skips values such as
 * 1004, 1024 and 1028. A new code must therefore be checked against the whole list, not just the
 * last entry.
 */
package com.alrato.bdhr.bean;

/**
 * EventBus事件类
 */
public class MessageEvent {
    /**
     * Receivers compare this against the constants below; the constructor accepts any int,
     * including values that match no constant.
     */
    private int code;
    /**
     * Free text that travels with the code; it may be null, in which case toString prints
     * message='null'.
     */
    private String message;

    //注册成功
    public static final int CODE_REGISTER_SUCCESS = 1000;
    //退出登录成功
    public static final int CODE_LOGOUT_SUCCESS = 1001;
    //关闭所有界面
    public static final int FINISHALL = 1002;
    //选取城市
    public static final int CODE_SELECT_CITY = 1003;
    //编辑或者新增教育背景成功
    public static final int CODE_ADDORUPDATE_EDUCATION = 1005;
    //编辑或者新增培训背景成功
    public static final int CODE_ADDORUPDATE_TRAIN_EXPERIENCE = 1006;
    //编辑或者新增项目经验成功
    public static final int CODE_ADDORUPDATE_PROJECT_EXPERIENCE = 1007;
    //编辑或者新增技能特长成功
    public static final int CODE_ADDORUPDATE_SKILL = 1008;
    //编辑或者新增语言能力成功
    public static final int CODE_ADDORUPDATE_LANGUAGE = 1009;
    //编辑或者新增工作经历成功
    public static final int CODE_ADDORUPDATE_WORK_EXPERIENCE = 1010;
    //编辑或者新增社会关系成功
    public static final int CODE_ADDORUPDATE_SOCIAL_RELATIONSHIP = 1011;
    //修改密码成功
    public static final int CODE_MODIFY_PWD_SUCCESS = 1012;
    //保存基本信息成功
    public static final int CODE_SAVA_RESUME_BASEINFO_SUCCESS = 1013;
    //选择了主修专业
    public static final int CODE_SELECT_BIG_TRADE = 1014;
    //收到最新消息
    public static final int CODE_RECEIVERD_NEW_MSG = 1015;
    //修改手机号成功
    public static final int CODE_MODIFY_PHONE_SUCCESS = 1016;
    //重置密码成功
    public static final int CODE_RESET_PWD_SUCCESS = 1017;
    //设置下一级主界面
    public static final int CODE_SETCURRENTTAB = 1018;
    //余额发生改变
    public static final int UPDATE_USERACCOUNT = 1019;
    //行政件数发生改变
    public static final int UPDATE_XINGZHENG_COUNT = 1020;
    //设置手势密码成功
    public static final int SHEZHISHOUSHIMIMA_SUCCESS = 1021;
    //关闭手势密码成功
    public static final int CLOSESHOUSHIMIMA_SUCCESS = 1022;
    public static final int CLOSEYHINGYAN_FLAG = 1023;
    public static final int INITYINGYAN_FLAG = 1030;
    //删除技能特长成功
    public static final int DELETE_SKILL_SUCCESS = 1038;
    //发布技能专项
    public static final int PUBLISH_SUBJECT_SUCCESS = 1042;
    //发布求职敏捷度
    public static final int PUBLISH_WORK_SUCCESS = 1043;
    //用户邀请成功
    public static final int INVITE_SUCCESS = 1031;
    //用户取消成功
    public static final int CANCEL_SUCCESS = 1032;
    //保存报名信息成功
    public static final int SAVE_BAOMING_SUCCESS = 1034;
    //保存用工单成功
    public static final int SAVE_YONGGONG_SUCCESS = 1035;
    //保存技能成功
    public static final int SAVE_SKILL_SUCCESS = 1025;
    //保存就业意向成功
    public static final int SAVE_JIUYE_SUCCESS = 1026;
    //需要刷新数据
    public static final int NEED_TORERFRESH_DATA = 1027;
    //保存基本信息成功
    public static final int SAVE_BASEINFO_SUCCESS = 1029;
    //发布技能专项成功或者求人速发成功
    public static final int PUBLISH_EMPLOY_SUCCESS = 1046;
    //招聘或完成任务成功
    public static final int EMPLOY_SUCCESS = 1047;
    //开启定位服务成功
    public static final int ENABLE_LOCATION_SUCCESS = 1048;
    //切换主界面
    public static final int CHANGE_TAB = 1041;
    //成为普工成功
    public static final int SETNORMAL_TAB=1040;
    //关闭OCR 正反面界面
    public static final int OCR_CLOSE_FRONT_PAGES=1039;
    //微信注册成功
    public static final int CODE_WX_REGISTER_SUCCESS = 1049;
    public static final int SIGN_SUCCESS = 1037;

    /**
     * Stores both arguments exactly as given, with no validation.
     */
    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Builds a debug string such as MessageEvent{code=1000, message='ok'}; only the message is
        // wrapped in single quotes.
        return "MessageEvent{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
