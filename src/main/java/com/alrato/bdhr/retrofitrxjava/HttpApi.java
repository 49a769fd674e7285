/*
 * Declares, as a Retrofit service interface, every HTTP call this client makes to its backend:
 * login and registration, resume sections, attendance sign-in, messages, salary and insurance
 * queries, contract signing, job and recruit records, partner demands, and file upload and
 * download. Retrofit builds the implementation at runtime, and each method returns an RxJava 2
 * Observable that sends its request only when subscribed and emits one parsed response. Most
 * arguments go into the URL query string under the literal keys in the annotations. A few calls
 * send a form field, a JSON body built from a bean, or a multipart part instead. A String query
 * argument passed as null is left out of the URL, so callers of the shorter overloads decide which
 * keys the server receives.
 */
package com.alrato.bdhr.retrofitrxjava;

import com.alrato.bdhr.bean.AccountIsBindBean;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.AgileJobInfoEntity;
import com.alrato.bdhr.bean.AgileJobsEntity;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.bean.AmountBean;
import com.alrato.bdhr.bean.AmountMoneyBean;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.BottomBean;
import com.alrato.bdhr.bean.BusPartnerAgileJob;
import com.alrato.bdhr.bean.BusPartnerAgileRecruit;
import com.alrato.bdhr.bean.Code;
import com.alrato.bdhr.bean.CompWorkTimeRes;
import com.alrato.bdhr.bean.CompaignDetailRes;
import com.alrato.bdhr.bean.CompaignRes;
import com.alrato.bdhr.bean.ContentIssueListRes;
import com.alrato.bdhr.bean.ContentIssueRes;
import com.alrato.bdhr.bean.ConversationRes;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.EducationBackground;
import com.alrato.bdhr.bean.EducationBackgroundListRes;
import com.alrato.bdhr.bean.EmpSignRecord;
import com.alrato.bdhr.bean.EmpTaskInfoBean;
import com.alrato.bdhr.bean.ExpertRes;
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.bean.InsuranceRes;
import com.alrato.bdhr.bean.JiuyeBean;
import com.alrato.bdhr.bean.JobIntension;
import com.alrato.bdhr.bean.JobIntensionRes;
import com.alrato.bdhr.bean.Language;
import com.alrato.bdhr.bean.LanguageListRes;
import com.alrato.bdhr.bean.MatchJobBean;
import com.alrato.bdhr.bean.MatchRecruitBean;
import com.alrato.bdhr.bean.MessageDetailRes;
import com.alrato.bdhr.bean.MessagePage;
import com.alrato.bdhr.bean.MyCofferBean;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.PingtaiZhishuEntity;
import com.alrato.bdhr.bean.ProjectExperience;
import com.alrato.bdhr.bean.ProjectExperienceListRes;
import com.alrato.bdhr.bean.PtCompaignListRes;
import com.alrato.bdhr.bean.RecruitBean;
import com.alrato.bdhr.bean.ResumeBaseInfo;
import com.alrato.bdhr.bean.ResumeBaseInfoRes;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.bean.ResumeRes;
import com.alrato.bdhr.bean.SalaryDetailRes;
import com.alrato.bdhr.bean.SalaryRes;
import com.alrato.bdhr.bean.ServiceBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.bean.Skill;
import com.alrato.bdhr.bean.SkillListRes;
import com.alrato.bdhr.bean.SocialRelationship;
import com.alrato.bdhr.bean.SocialRelationshipListRes;
import com.alrato.bdhr.bean.SocialSecurityRes;
import com.alrato.bdhr.bean.StartPage;
import com.alrato.bdhr.bean.StatusBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.bean.TrainExperience;
import com.alrato.bdhr.bean.TrainExperienceListRes;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.bean.UnReadMessageNumber;
import com.alrato.bdhr.bean.VoiceCodeBean;
import com.alrato.bdhr.bean.WorkExperience;
import com.alrato.bdhr.bean.WorkExperienceListRes;
import com.alrato.bdhr.bean.WorkTimeSet;
import com.alrato.bdhr.bean.XiaoxiListItem;
import com.alrato.bdhr.bean.YHTTemplateInfoBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpApi {

    /**
     * 登录
     * @param loginName 用户名
     * @param pwd 密码
     * @return
     */
    @FormUrlEncoded
    @POST("loginApp")
    Observable<BaseBean> login(@Query("clientId") String clientid, @Query("loginName") String loginName, @Field("pwd") String pwd);

    /**
     * 登录
     * @param loginName 用户名
     * @param pwd 密码
     * @return
     */
    @FormUrlEncoded
    @POST("loginApp")
    Observable<BaseBean> login(@Query("clientId") String clientid, @Query("loginName") String loginName, @Field("pwd") String pwd, @Query("openid") String openid);

    /**
     * 微信绑定用户
     *
     */
    @POST("bindWXToUser")
    Observable<BaseBean> bindWXToUser( @Query("phone") String phone, @Query("openid") String openid,@Query("smsCode") String smsCode,@Query("ckFlag") String ckFlag);


    /**
     * 注册:
     * @return
     */
    @FormUrlEncoded
    @POST("registApp")
    Observable<BaseBean> registApp(@Query("usercode") String appUsercode, @Query("tel") String appPhone,
                                   @Field("password") String appPwd, @Query("inputcode") String appCode,
                                   @Query("openid") String openid,@Query("inviteAppUserUUID") String inviteAppUserUUID
    );

    /**
     * 发送短信
     * @return
     */
    @POST("sendSMSValidCode")
    Observable<Code> getSMSValidCode(@Query("phoneNum") String appPhone, @Query("busType") String busType, @Query("sign") String sign);


    /**
     * 发语音
     * @return
     */
    @POST("singleCallByTts")
    Observable<VoiceCodeBean> singleCallByTts(@Query("phoneNum") String appPhone, @Query("busType") String busType, @Query("sign") String sign);



    /**
     * 忘记密码:
     * @param phoneNum
     * @return
     */
    @FormUrlEncoded
    @POST("forgetPwd")
    Observable<BaseBean> forgetPwd(@Query("identity") String identity,
                                   @Query("phoneNum") String phoneNum, @Query("inputCode") String inputCode, @Field("newPwd") String newPwd
    );

    /**
     * 忘记密码:
     * @param phoneNum
     * @return
     */
    @FormUrlEncoded
    @POST("forgetPwd")
    Observable<BaseBean> forgetPwd(@Query("phoneNum") String phoneNum, @Query("inputCode") String inputCode, @Field("newPwd") String newPwd
    );

    /**
     * 登出:
     *
     * @return
     */
    @GET("cancellation")
    Observable<BaseBean> cancellation();

    /**
     * 修改密码
     *
     * @param userPwd 用户密码
     * @return
     */
    @FormUrlEncoded
    @POST("updatePwd")
    Observable<BaseBean> updatePwd(@Field("oldPwd") String originalPwd, @Field("newPwd") String userPwd
    );


    /**
     * 检查是否是APP用户，依据openID
     * @param openId 微信openid
     * @return
     */
    @GET("checkAppUser")
    Observable<BaseBean> checkAppUser(@Query("loginName") String loginName, @Query("openid") String openId);


    /**
     * 检查openId
     * @return
     */
    @GET("checkWXOpenid")
    Observable<JsonObject> checkWXOpenid(@Query("openid") String openid, @Query("ckFlag") String ckFlag
    );


    /**
     * 推送消息
     *
     * @param busUUID
     * @param inviterAppUUID
     * @param content
     * @return
     */
    @POST("pushMsg")
    Observable<JsonObject> pushMsg(@Query("busUUID") String busUUID, @Query("inviterAppUUID") String inviterAppUUID, @Query("content") String content
            , @Query("receivePerson") String receivePerson, @Query("receiveClientID") String clientID);


    /**
     * 发送消息
     *
     * @param
     * @return
     */
    @POST("sendMsg")
    Observable<BaseBean> sendMsg(@Query("expertUUID") String inviterJobAppUUID, @Query("content") String content
    );


    /**
     * 获取会话列表
     *
     * @param
     * @return
     */
    @GET("viewMsg")
    Observable<ConversationRes> viewMsg(@Query("expertUUID") String expertUUID
    );


    /**
     * 获取意向职位数据
     *
     * @param
     * @return
     */
    @GET("findBusJobWillByUUID")
    Observable<JobIntensionRes> findBusJobWillByUUID(
    );


    /**
     * 保存意向职位数据
     *
     * @param
     * @return
     */
    @POST("saveBusJobWill")
    Observable<BaseBean> saveJobIntension(@Body JobIntension jobIntensionBean
    );


    /**
     * 获取基本信息数据
     *
     * @param
     * @return
     */
    @GET("findBusResumeByUUID")
    Observable<ResumeBaseInfoRes> findBusResumeByUUID(
    );


    /**
     * 保存基本信息数据
     *
     * @param
     * @return
     */
    @POST("addResume")
    Observable<BaseBean> addResume(@Body ResumeBaseInfo resumeBaseInfo
    );


    /**
     * 获取工作经历列表数据
     *
     * @param
     * @return
     */
    @GET("findBusUserWorkListByUUID")
    Observable<WorkExperienceListRes> findBusUserWorkListByUUID(@Query("empUUID") String empUUID
    );

    /**
     * 保存工作经历信息数据
     *
     * @param
     * @return
     */
    @POST("saveBusUserWork")
    Observable<BaseBean> saveBusUserWork(@Body WorkExperience workExperienceBean
    );

    /**
     * 删除工作经历信息数据
     *
     * @param
     * @return
     */
    @POST("deleteBusUserWorkByUUID")
    Observable<BaseBean> deleteBusUserWorkByUUID(@Query("uuid") String uuid
    );


    /**
     * 获取所有简历信息数据
     *
     * @param
     * @return
     */
    @GET("findBusResumeAllByUUID")
    Observable<ResumeRes> findBusResumeAllByUUID(
    );


    /**
     * 获取就业记录
     *
     * @param
     * @return
     */
    @GET("getAgileRecords")
    Observable<JiuyeBean> getAgileRecords(@Query("page") int cpage,
                                          @Query("size") int csize,
                                          @Query("jobUUID") String jobUUID,
                                          @Query("status") int status
    );

    /**
     * 获取应聘记录
     *
     * @param
     * @return
     */
    @GET("getAgileRecords")
    Observable<RecruitBean> getAgileRecordsRecruit(@Query("page") int cpage,
                                          @Query("size") int csize,
                                          @Query("recruitUUID") String recruitUUID,
                                          @Query("status") int status
    );

    /**
     * 获取意向信息
     *
     * @param
     * @return
     */
    @GET("getAgileJobInfo")
    Observable<AgileJobInfoEntity> getAgileJobInfo(@Query("jobUUID") String jobUUID
    );


    /**
     * 获取意向信息
     *
     * @param
     * @return
     */
    @GET("getAgileRecruitInfo")
    Observable<JsonObject> getAgileRecruitInfo(@Query("recruitUUID") String jobUUID
    );


    /**
     * 投递
     *
     * @param
     * @return
     */
    @POST("generateAgileRecord")
    Observable<SuccessBean> generateAgileToudi(
            @Query("recruitUUID") String recruitUUID
            , @Query("jobUUID") String jobUUID
            , @Query("type") int type
            , @Query("receivePerson") String receivePerson
            , @Query("receiveClientID") String clientID
    );

    /**
     * 被邀请
     *
     * @param
     * @return
     */
    @POST("generateAgileRecord")
    Observable<SuccessBean> generateAgileYaoing(
            @Query("jobUUID") String jobUUID
            , @Query("recruitUUID") String recruitUUID
            , @Query("type") int type
            , @Query("receivePerson") String receivePerson
            , @Query("receiveClientID") String clientID
    );

    /**
     *  投递状态
     *
     * @return
     */
    @GET("getRecordStatus")
    Observable<StatusBean> getRecordStatus(@Query("jobUUID") String jobUUID, @Query("recruitUUID") String recruitUUID
    );


    /**
     *  投递状态
     * @return
     */
    @GET("agile/getRecordStatus")
    Observable<JsonObject> getRecordStatus2(@Query("busUUID") String busUUID, @Query("appUserUUID") String appUserUUID
    );


    /**
     * 删除项目经验
     *
     * @param
     * @return
     */
    @POST("deleteUserProjectByUUID")
    Observable<BaseBean> deleteUserProjectByUUID(@Query("uuid") String uuid
    );

    /**
     * findbusUserProjectListByUUID          查询项目经验
     *
     * @param
     * @return
     */
    @GET("findbusUserProjectListByUUID")
    Observable<ProjectExperienceListRes> findbusUserProjectListByUUID(@Query("empUUID") String empUUID
    );

    /**
     * savebusUserProject                    保存修改项目经验
     *
     * @param
     * @return
     */
    @POST("savebusUserProject")
    Observable<BaseBean> savebusUserProject(@Body ProjectExperience projectExperience
    );

    /**
     * savebusUserTrain                    保存修改培训经验
     *
     * @param
     * @return
     */
    @POST("savebusUserTrain")
    Observable<BaseBean> savebusUserTrain(@Body TrainExperience trainExperience
    );

    /**
     * deletebusUserTrainByUUID              删除培训经验
     *
     * @param
     * @return
     */
    @POST("deletebusUserTrainByUUID")
    Observable<BaseBean> deletebusUserTrainByUUID(@Query("uuid") String uuid
    );

    /**
     * findbusUserTrainListByUUID             查询培训经验
     *
     * @param
     * @return
     */
    @GET("findbusUserTrainListByUUID")
    Observable<TrainExperienceListRes> findbusUserTrainListByUUID(@Query("empUUID") String empUUID
    );

    /**
     * findbusUserEducationtListByUUID            查询教育背景
     *
     * @param
     * @return
     */
    @GET("findbusUserEducationtListByUUID")
    Observable<EducationBackgroundListRes> findbusUserEducationtListByUUID(@Query("empUUID") String empUUID
    );

    /**
     * savebusUserEducation                    保存教育背景
     *
     * @param
     * @return
     */
    @POST("savebusUserEducation")
    Observable<BaseBean> savebusUserEducation(@Body EducationBackground educationBackground
    );

    /**
     * deletebusUserEducationtByUUID            删除教育背景
     *
     * @param
     * @return
     */
    @POST("deletebusUserEducationtByUUID")
    Observable<BaseBean> deletebusUserEducationtByUUID(@Query("uuid") String uuid
    );

    /**
     * findbusUserLanguageListByUUID               查询语言能力
     *
     * @param
     * @return
     */
    @GET("findbusUserLanguageListByUUID")
    Observable<LanguageListRes> findbusUserLanguageListByUUID(@Query("empUUID") String empUUID
    );

    /**
     * savebusUserLanguage                     保存语言能力
     *
     * @param
     * @return
     */
    @POST("savebusUserLanguage")
    Observable<BaseBean> savebusUserLanguage(@Body Language language
    );

    /**
     * deletebusUserLanguageByUUID                删除语言能力
     *
     * @param
     * @return
     */
    @POST("deletebusUserLanguageByUUID")
    Observable<BaseBean> deletebusUserLanguageByUUID(@Query("uuid") String uuid
    );

    /**
     * findbusUserFamilyListByUUID                  查询社会关系
     *
     * @param
     * @return
     */
    @GET("findbusUserFamilyListByUUID")
    Observable<SocialRelationshipListRes> findbusUserFamilyListByUUID(@Query("empUUID") String empUUID
    );

    /**
     * savebusUserFamily                        保存社会关系
     *
     * @param
     * @return
     */
    @POST("savebusUserFamily")
    Observable<BaseBean> savebusUserFamily(@Body SocialRelationship socialRelationship
    );

    /**
     * deletebusUserFamilyByUUID                删除社会关系
     *
     * @param
     * @return
     */
    @POST("deletebusUserFamilyByUUID")
    Observable<BaseBean> deletebusUserFamilyByUUID(@Query("uuid") String uuid
    );

    /**
     * findbusUserSkillListByUUID                    查询职业证书技能
     *
     * @param
     * @return
     */
    @GET("findbusUserSkillListByUUID")
    Observable<SkillListRes> findbusUserSkillListByUUID(@Query("empUUID") String empUUID
    );

    /**
     * savebusUserSkill                            保存职业证书技能
     *
     * @param
     * @return
     */
    @POST("savebusUserSkill")
    Observable<BaseBean> savebusUserSkill(@Body Skill skill
    );

    /**
     * deletebusUserSkillByUUID                            删除职业证书技能
     *
     * @param
     * @return
     */
    @POST("deletebusUserSkillByUUID")
    Observable<BaseBean> deletebusUserSkillByUUID(@Query("uuid") String uuid
    );

    /**
     * 获取微简历列表
     *
     * @param
     * @return
     */
    @GET("microResume/getMicroResumes")
    Observable<JsonObject> getMicroResumes(
            @Query("page") int page
            , @Query("size") int size
            , @Query("areaCode") String areaCode
            , @Query("skillType") String skillType
            , @Query("education") int education
            , @Query("sex") int sex
    );

    /**
     * getMicroResumeInfo           查询微简历简历
     *
     * @param
     * @return
     */
    @GET("microResume/getMicroResumeInfo")
    Observable<ResumeBean> getMicroResumeInfo(@Query("appUserUUID") String appUserUUID
    );

    /**
     * 保存、修改 微简历
     *
     * @param
     * @return
     */
    @POST("microResume/saveMicroResumeInfo")
    Observable<SuccessBean> saveMicroResumeInfo(
            @Query("uuid") String uuid
            , @Query("appUserUUID") String appUserUUID
            , @Query("name") String name
            , @Query("sex") int sex
            , @Query("birthYearMonth") String birthYearMonth
            , @Query("phone") String phone
            , @Query("education") String education
            , @Query("wishPost") String wishPost
            , @Query("wishAddr") String wishAddr
            , @Query("experience") String experience
            , @Query("workLife") String workLife
            , @Query("wishPostName") String wishPostName

            , @Query("graduateDate") String graduateDate
            , @Query("graduateSchool") String graduateSchool

    );

    /**
     * 获取签到数据
     *
     * @param
     * @return
     */
    @GET("getEmpWorkTime")
    Observable<WorkTimeSet> getEmpWorkTime(@Query("empUUID") String empUUID
    );

    /**
     * 获取打卡时间段
     *
     * @param
     * @return
     */
    @GET("getCompWorkTime")
    Observable<CompWorkTimeRes> getCompWorkTime(
    );

    /**
     * 判断是否打卡
     *
     * @param
     * @return
     */
    @GET("getIsReadMark")
    Observable<JsonObject> getIsReadMark(
    );

    /**
     * 保存签到时间
     *
     * @param
     * @return
     */
    @POST("saveEmpSignTime")
    Observable<BaseBean> saveEmpSignTime(@Body EmpSignRecord empSignRecord);

    /**
     * 保存签到记录
     *
     * @param
     * @return
     */
    @POST("saveEmpSign")
    Observable<BaseBean> saveEmpSign(@Body EmpSignRecord empSignRecord);

    /**
     * unReadMsgCount
     *
     * @param
     * @return
     */
    @GET("unReadMsgCount")
    Observable<UnReadMessageNumber> unReadMsgCount();

    /**
     * 上传附件
     *
     * @return
     */
    @Multipart
    @POST("uploadAttach")
    Observable<JsonObject> uploadAttachFujian(
            @Part("file\"; filename=\"image.jpg\"") RequestBody file,
            @Query("attType") String bj,
            @Query("fileGenre") String cGood,
            @Query("linkUUID") String linkUUID,
            @Query("idCard") String idCard1,
            @Query("attachUUID") String attachUUID,
            @Query("oldFilePath") String oldFilePath
    );

    /**
     * 上传附件
     *
     * @param
     * @return
     */
    @Multipart
    @POST("uploadAttach")
    Observable<JsonObject> uploadAttach(
            @Part("file\"; filename=\"image.jpg\"") RequestBody file,
            @Query("attType") String bj,
            @Query("fileGenre") String cGood,
            @Query("linkUUID") String linkUUID
    );

    /**
     * 上传附件
     *
     * @param
     * @return
     */
    @Multipart
    @POST("uploadAttach")
    Observable<JsonObject> uploadAttach(
            @Part("file\"; filename=\"image.jpg\"") RequestBody fileList,
            @Query("attType") String attType
    );

    /**
     * 上传附件
     *
     * @param
     * @return
     */
    @Multipart
    @POST("uploadAttach")
    Observable<BaseBean> uploadAttach(
            @Query("filePath") String filePath,
            @Query("attType") String attType,
            @Part("photo") RequestBody fileList
    );

    /**
     * updUserInfo                            修改邮箱
     *
     * @param
     * @return
     */
    @POST("updUserInfo")
    Observable<BaseBean>  updUserInfo(@Query("newEmail") String newEmail
    );

    /**
     * updPhoneNum                            修改手机号
     *
     * @param
     * @return
     */
    @POST("updPhoneNum")
    Observable<BaseBean>  updPhoneNum(@Query("oldPhone") String oldPhone,
                                      @Query("newPhone") String newPhone, @Query("authCodeInput") String authCodeInput
    );

    /**
     * saveEmpInfo                            保存员工信息
     *
     * @param
     * @return
     */
    @POST("saveEmpInfo")
    Observable<JsonObject>  saveEmpInfo(@Query("cpyUUID") String cpyUUID,
                               @Query("appUUID") String appUUID,

                               @Query("sex") String sex,
                               @Query("birthday") String birthday,
                               @Query("registered") String registered,
                               @Query("education") String education,
                               @Query("marry") String marry,
                               @Query("national") String national,
                               @Query("nation") String nation,
                               @Query("polity") String polity,
                               @Query("regist") String regist,
                               @Query("phone") String phone,
                               @Query("email") String email,
                               @Query("address") String address,
                                        @Query("uuid") String uuid,
                                        @Query("name") String name,
                                        @Query("idCard") String idCard,
                                        @Query("exigenceLinkMan") String exigenceLinkMan,
                                        @Query("exigencePhone") String exigencePhone,
                                        @Query("bank") String bank,
                                        @Query("bankCode") String bankCode

    );

    /**
     * 应用版本检测更新:
     *
     * @return
     */
    @GET("getSysVersionInfo")
    Observable<JsonObject> getSysVersionInfo();

    /**
     * getExpertList                     获取专家列表接口
     *
     * @param
     * @return
     */
    @GET("getExpertList")
    Observable<ExpertRes> getExpertList(@Query("cassification") String type
    );

    /**
     * 查询信息发送
     *
     * @param
     * @return
     */
    @GET("getMsgList")
    Observable<MessagePage> getMsgList(@Query("page") int page
            , @Query("size") int size
    );

    /**
     * 查询薪酬列表
     *
     * @param
     * @return
     */
    @GET("getSalaryList")
    Observable<SalaryRes> getSalaryList(@Query("page") int page
            , @Query("size") int size
    );



    /**
     * 查询信息详情
     *
     * @param
     * @return
     */
    @GET("getSalaryInfo")
    Observable<SalaryDetailRes> getSalaryInfo(@Query("salaryUUID") String salaryUUID
    );

    /**
     * 查询信息详情
     *
     * @param
     * @return
     */
    @GET("getMsgInfo")
    Observable<MessageDetailRes> getMsgInfo(@Query("msgUUID") String msgUUID
    );

    /**
     * 已读信息
     *
     * @param
     * @return
     */
    @POST("readMsg")
    Observable<BaseBean> readMsg(@Query("msgUUID") String msgUUID
    );

    /**
     * isJoinedActivity                   查询活动是否被参与
     *
     * @param
     * @return
     */
    @GET("IsJoinedActivity")
    Observable<BaseBean> isJoinedActivity(@Query("activityUUID") String activityUUID
    );

    /**
     * 参加活动
     * @return
     */
    @POST("joinActivity")
    Observable<BaseBean> joinActivity(@Query("activityUUID") String activityUUID
    );

    /**
     * 查询是否绑定
     * @return
     */
    @GET("getIsBind")
    Observable<AccountIsBindBean> getIsBind(
    );

    /**
     * 查询工会奖励
     * @return
     */
    @POST("receiveBoon")
    Observable<JsonObject> receiveBoon(
    );


    /**
     * 获取用户信息
     * @return
     */
    @GET("getUserInfo")
    Observable<AccountRes> getUserInfo(
    );


    /**
     * 获取活动列表
     * @return
     */
    @GET("getActivityList")
    Observable<CompaignRes> getActivityList(
    );


    /**
     * 获取平台推过来的活动列表
     * @return
     */
    @GET("getPtActivityList")
    Observable<PtCompaignListRes> getPtActivityList(
    );

    /**
     * 获取首页数据
     * @return
     */
    @GET("getHomePageData")
    Observable<JsonObject> getHomePageData(
    );

    /**
     * 获取活动内容
     * @return
     */
    @GET("getActivityInfo")
    Observable<CompaignDetailRes> getActivityInfo(
            @Query("activityuuid") String activityuuid
    );


    /**
     * 获取社保信息
     * @return
     */
    @GET("getSocialInfo")
    Observable<InsuranceRes> getSocialInfo(
            @Query("insuredType") String insuredType
    );

    /**
     * applyBtnPermissions                    查询申请按钮权限
     * applyBtnPermissions
     * @return
     */
    @GET("applyBtnPermissions")
    Observable<JsonObject>applyBtnPermissions(
            @Query("type") int type
    );


    /**
     * 获取平台指数
     * getPlatformInds
     * @return
     */
    @GET("getPlatformInds")
    Observable<PingtaiZhishuEntity> getPlatformInds(
    );

    /**
     * 获取社保列表
     * getSocialList
     * @return
     */
    @GET("getSocialList")
    Observable<SocialSecurityRes> getSocialList(
    );

    /**
     * autoBind
     *          autoBind                              账号信息相关         自动绑定账户
     * @return
     */
    @POST("autoBind")
    Observable<BaseBean>autoBind(@Query("empName") String empName,@Query("identity") String identity,@Query("sex") String sex
    );


    /**
     * getEmpEntryStatus                               查询入职状态
     * @return
     */
    @POST("getEmpEntryStatus")
    Observable<JsonObject>getEmpEntryStatus(
            @Query("idCard") String idCard,
            @Query("empName") String empName1,
            @Query("entryCode") String entryCode,
            @Query("appUUID") String appUUID
    );


    /**
     * getEmpEntryStatus                               公共设置                             查询入职信息
     *
     * @return
     */
    @POST("getEmpEntryStatus")
    Observable<JsonObject>getEmpEntryStatus(
            @Query("idCard") String idCard,
            @Query("empName") String empName1,
            @Query("appUUID") String appUUID
    );


    /**
     * empEntryRegister                       合同签署                         员工入职登记
     * @return
     */
    @GET("empEntryRegister")
    Observable<JsonObject>empEntryRegister(
            @Query("idCard") String idCard,
            @Query("empName") String empName1,
            @Query("empUUID") String empUUID
    );

    /**
     * getContractTempInfo                                合同签署                           获取合同内容
     * @return
     */
    @GET("emp/getContractTempInfo")
    Observable<JsonObject>getContractTempInfo(
            @Query("busUUID") String busUUID
    );


    /**
     * getCpySSQAuthInfo
     * getCpySSQAuthInfo                                合同签署
     * @return
     */
    @GET("emp/getCpySSQAuthInfo")
    Observable<JsonObject>getCpySSQAuthInfo(
            @Query("cpyUUID") String cpyUUID,
            @Query("tid") String tid,
            @Query("empUUID") String empUUID,
            @Query("contUUID") String contUUID
    );


    /**
     * getEmpAgreement                      合同签署                             获取协议内容
     * @return
     */
    @GET("emp/getEmpAgreement")
    Observable<JsonObject>getEmpAgreement(
            @Query("busUUID") String busUUID,
            @Query("flag") int flag
    );


    /**
     * updUserProperty                      账户操作                  设置属性

     * @return
     */
    @POST("updUserProperty")
    Observable<JsonObject> updUserProperty(
            @Query("type") String type,
            @Query("isOpen") String isOpen
    );


    /**
     * getMyCoffers                    查询我的钱包接口

     * @return
     */
    @GET("getMyCoffers")
    Observable<MyCofferBean> getMyCoffers(
            @Query("page") int page,
            @Query("size") int size
    );


    /**
     * getMySkillInfo               查询工种信息

     * @return
     */
    @GET("getMySkillInfo")
    Observable<MySkillInfoBean> getMySkillInfo(
    );


    /**
     * getMySkillInfo               查询指定用户的工种信息

     * @return
     */
    @GET("getMySkillInfo")
    Observable<MySkillInfoBean> getMySkillInfo(
            @Query("appUserUUID") String appUserUUID
    );


    /**
     * delSkillInfo               删除工种信息

     * @return
     */
    @POST("delSkillInfo")
    Observable<SuccessBean> delSkillInfo(
            @Query("oneTypeCode") String oneTypeCode
    );

    /**
     * saveSkillInfo               保存工种信息

     * @return
     */
    @POST("saveSkillInfo")
    Observable<JsonObject> saveSkillInfo(
            @Query("skillJson") String skillJson
    );



    /**
     * h5/getMyAmountMoney                        h5相关                         获取当前登录人民币详情
     *
     * @return
     */
    @GET("h5/getMyAmountMoney")
    Observable<AmountMoneyBean> getMyAmountMoney(
            @Query("appUserUUID") String appUserUUID
    );


    /**
     * h5/getUserWithdrawInfo                      h5相关                       银行卡绑定信息
     *
     * @return
     */
    @POST("h5/getUserWithdrawInfo")
    Observable<AmountBean> getUserWithdrawInfo(
            @Query("appUserUUID") String appUserUUID
    );


    /**
     * h5/transferPayWX                        提现
     *
     * @return
     */
    @POST("h5/transferPayWX")
    Observable<JsonObject> transferPayWX(
            @Query("appUserUUID") String appUserUUID,
            @Query("transferFlag") String transferFlag
    );


    /**
     * 按类型查询系统消息
     *
     * @param
     * @return
     */
    @GET("getSysMsgByType")
    Observable<XiaoxiListItem> getSysMsgByType(
            @Query("msgType") String msgType,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 已读信息
     *
     * @param
     * @return
     */
    @GET("readSysMsg")
    Observable<JsonObject> readSysMsg(
            @Query("msgUUID") String msgUUID
    );


    /**
     * getTeamWorkCount
     *
     * @param
     * @return
     */
    @GET("getTeamWorkCount")
    Observable<JsonObject> getTeamWorkCount(
            @Query("empUUID") String empUUID
    );

    /**
     * getWorkReportCount
     *
     * @param
     * @return
     */
    @GET("getWorkReportCount")
    Observable<JsonObject> getWorkReportCount(
            @Query("empUUID") String empUUID
    );


    /**
     * getWorkFlowCount
     *
     * @param
     * @return
     */
    @GET("getWorkFlowCount")
    Observable<JsonObject> getWorkFlowCount(
    );

    /**
     * 获取未读信息条目
     * @return
     */
    @GET("getUnReadMsgCount")
    Observable<JsonObject> getUnReadMsgCount(
    );

    /**
     * getContentIssueList
     *
     * @param
     * @return
     */
    @GET("getContentIssueList")
    Observable<ContentIssueListRes> getContentIssueList(
            @Query("page") int page,
            @Query("size") int size
    );


    /**
     * getStartPage
     *
     * @param
     * @return
     */
    @GET("getStartPage")
    Observable<StartPage> getStartPage(
    );


    /**
     * getContentIssue
     *
     * @param
     * @return
     */
    @GET("getContentIssue")
    Observable<ContentIssueRes> getContentIssue(
            @Query("contentUUID") String contentUUID
    );

    /**
     * getMyAgileDemands
     *
     * @param
     * @return
     */
    @GET("agile/getMyAgileDemands")
    Observable<ServiceListBean> getMyAgileDemands(
            @Query("page") int page
            ,@Query("size") int size
    );

    /**
     * getServiceByTag
     *
     * @param
     * @return
     */
    @GET("getServiceByTag")
    Observable<ServiceBean> getServiceByTag(
            @Query("tag") int tag
    );

    /**
     * getBottomMenuPage
     *
     * @param
     * @return
     */
    @GET("getBottomMenuPage")
    Observable<BottomBean> getBottomMenuPage(
    );

    /**
     * getBannersByType
     * @return
     */
    @GET("getBannersByType")
    Observable<UhrBannerEntity> getBannersByType(
            @Query("bannerType") String bannerType
    );

    /**
     * getJobsByCondition
     * @return
     */
    @GET("getJobsByCondition")
    Observable<AgileJobsEntity> getJobsByCondition(
            @Query("page") int page
            ,@Query("size") int size
            ,@Query("condType") String condType
    );

    /**
     * getRecommendService
     * @return
     */
    @GET("getRecommendService")
    Observable<JsonObject> getRecommendService(
            @Query("page") int page
            ,@Query("size") int size
    );


    /**
     * getRecruitsByCondition
     * @return
     */
    @GET("getRecruitsByCondition")
    Observable<AgileRecruitsEntity> getRecruitsByCondition(
            @Query("page") int page
            ,@Query("size") int size
            ,@Query("condType") String condType
    );

    /**
     * delPartnerDemand
     * @return
     */
    @POST("agile/delPartnerDemand")
    Observable<JsonObject> delPartnerDemand(
            @Query("demUUID") String demUUID
    );



    /**
     * getPartnerAuthInfo
     * @return
     */
    @GET("agile/getPartnerAuthInfo")
    Observable<JsonObject> getPartnerAuthInfo(
    );


    /**
     * getPartnerAgreement
     *
     * @param
     * @return
     */
    @GET("agile/getPartnerAgreement")
    Observable<JsonObject> getPartnerAgreement(
    );


    /**
     * getPartnerDemandInfo
     * @return
     */
    @GET("agile/getPartnerDemandInfo")
    Observable<JsonObject> getPartnerDemandInfo(
            @Query("demUUID") String demUUID
    );


    /**
     * contract/ssqAuthInfo                                合同签署
     * @return
     */
    @GET("contract/ssqAuthInfo")
    Observable<JsonObject>getCpySSQAuthInfoNew(
            @Query("contUUID") String contUUID
    );


    /**
     * savePartnerDemand
     * @return
     */
    @POST("agile/savePartnerDemand")
    Observable<JsonObject> savePartnerDemand(@Body BusPartnerAgileJob busPartnerAgileJob
    );


    /**
     * savePartnerDemand
     * @return
     */
    @POST("agile/savePartnerDemand")
    Observable<JsonObject> savePartnerDemand(
            @Query("uuid") String uuid,
            @Query("busType") int busType,
            @Query("demandDesc") String demandDesc,
            @Query("serviceCost") String serviceCost,
            @Query("serviceAddr") String serviceAddr,
            @Query("serviceExplain") String serviceExplain,
            @Query("effectiveDate") String effectiveDate
    );

    /**
     * savePartnerDemand
     * @return
     */
    @POST("agile/savePartnerDemand")
    Observable<JsonObject> savePartnerDemand(
            @Query("uuid") String uuid,
            @Query("busType") int busType,
            @Query("demandDesc") String demandDesc,
            @Query("serviceCost") String serviceCost,
            @Query("serviceAddr") String serviceAddr,
            @Query("serviceExplain") String serviceExplain,
            @Query("effectiveDate") String effectiveDate,
            @Query("oneTypeCode") String oneTypeCode,
            @Query("oneTypeName") String oneTypeName,
            @Query("twoTypeCode") String twoTypeCode,
            @Query("twoTypeName") String twoTypeName,
            @Query("needSkillType") String needSkillType
    );

    /**
     * The call takes no arguments, so the request URL is just this relative path with no query
     * string. Nothing in the signature names a user or a record. The reply arrives as a raw Gson
     * JsonObject rather than a bean, so callers must read its fields by key. Gson's JsonObject.get
     * returns null for an absent key, which means a renamed server field surfaces as a null at the
     * read site rather than as a parse error. Each subscription to the returned Observable issues
     * a fresh GET; it does not replay the previous response.
     */
    @GET("getPartnerSchedule")
    Observable<JsonObject> getPartnerSchedule(
    );


    /**
     * getAllRecruits
     *
     * @param
     * @return
     */
    @GET("getAllRecruits")
    Observable<JsonObject> getHotRecruits(
            @Query("page") int page
            ,@Query("size") int size
            ,@Query("areaCode") String areaCode
            ,@Query("startDate") String startDate
            ,@Query("endDate") String endDate
            ,@Query("workTime") int workTime
            ,@Query("sex") int sex
            ,@Query("skillOneType") String skillOneType
            ,@Query("skillType") String skillType
            ,@Query("condType") int condType
    );
    /**
     * getEmpTaskInfo
     * @return
     */
    @GET("emp/getEmpTaskInfo")
    Observable<EmpTaskInfoBean> getEmpTaskInfo(
            @Query("taskUUID") String taskUUID
    );


    /**
     * getMatchJobs
     *
     * @param
     * @return
     */
    @GET("getMatchRecruits")
    Observable<MatchJobBean> getMatchJobs(
            @Query("recruitUUID") String recruitUUID
    );


    /**
     * receiveTask
     * @return
     */
    @POST("emp/receiveTask")
    Observable<JsonObject> receiveTask(
            @Query("taskUUID") String taskUUID
    );



    /**
     * getMatchRecruits
     * @return
     */
    @GET("getMatchRecruits")
    Observable<MatchRecruitBean> getMatchRecruits(
            @Query("jobUUID") String jobUUID
    );


    /**
     * getBindSchedule
     * @return
     */
    @GET("getBindSchedule")
    Observable<BaseBean> getBindSchedule(
            );


    /**
     * getSysMsgDetail
     * @return
     */
    @GET("getSysMsgDetail")
    Observable<JsonObject>getSysMsgDetail
    (
    @Query("msgUUID") String msgUUID
    );


    /**
     * updRecordStatus
     * @return
     */
    @POST("agile/updRecordStatus")
    Observable<JsonObject> updRecordStatus(
            @Query("busUUID") String busUUID,
            @Query("busType") int busType,
            @Query("appUserUUID") String appUserUUID,
            @Query("status") int status,
            @Query("way") int way,
            @Query("receivePerson") String receivePerson,
            @Query("receiveClientID") String receiveClientID
    );


    /**
     * ckRecordExist
     * @return
     */
    @GET("agile/ckRecordExist")
    Observable<JsonObject>ckRecordExist
    (
    @Query("busType") int busType,
    @Query("busUUID") String busUUID,
    @Query("appUserUUID") String appUserUUID
    );



    /**
     * saveSignupRecord
     * @return
     */
    @POST("agile/saveSignupRecord")
    Observable<JsonObject> saveSignupRecord(
        @Query("busUUID") String busUUID,
        @Query("singupName") String singupName,
        @Query("signupPhone") String signupPhone,
        @Query("busType") int busType,
        @Query("way") int way,
        @Query("remark") String remark,
        @Query("receivePerson") String receivePerson,
        @Query("receiveClientID") String receiveClientID,
        @Query("specialtyDesc") String specialtyDesc
    );


    /**
     * Of the three overloads that post to agile/saveSignupRecord, this is the only one with ten
     * parameters, and it alone sends the sex, effectiveDate and demandDesc keys. The query keys
     * are sent exactly as written, singupName included, so renaming a Java parameter changes
     * nothing on the wire, while editing a key string does. Because sex, busType and way are ints,
     * they are always present in the URL. Any String passed as null is dropped, so a null
     * effectiveDate sends no such key at all. It does not send an empty value.
     */
    @POST("agile/saveSignupRecord")
    Observable<JsonObject> saveSignupRecord(@Query("busUUID") String busUUID,
                                            @Query("singupName") String singupName,
                                            @Query("signupPhone") String signupPhone,
                                            @Query("sex") int sex,
                                            @Query("busType") int busType,
                                            @Query("way") int way,
                                            @Query("effectiveDate") String effectiveDate,
                                            @Query("receivePerson") String receivePerson,
                                            @Query("receiveClientID") String clientID,
                                            @Query("demandDesc") String demandDesc
    );

    /**
     * This overload has the same parameter count of nine as the earlier remarks-and-specialty
     * overload. Java tells the two apart only by where the int parameters fall: here busType and
     * way are the sixth and seventh arguments, while in the other they are fourth and fifth. A
     * call with ints in the fourth and fifth places binds to the other method and sends a
     * different set of keys. This version sends appUserUUID, and it sends two client identifiers,
     * clientID and receiveClientID, which are filled from separate arguments and can differ.
     * Passing null for either omits only that key.
     */
    @POST("agile/saveSignupRecord")
    Observable<JsonObject> saveSignupRecord(@Query("busUUID") String busUUID,
                                            @Query("appUserUUID") String appUserUUID,
                                            @Query("clientID") String clientID,
                                            @Query("singupName") String singupName,
                                            @Query("signupPhone") String signupPhone,
                                            @Query("busType") int busType,
                                            @Query("way") int way,
                                            @Query("receivePerson") String receivePerson,
                                            @Query("receiveClientID") String clientID2
    );


    /**
     * getRecordByBusType
     * @return
     */
    @GET("agile/getRecordByBusType")
    Observable<JsonObject>getRecordByBusType
    (
    @Query("busType") int busType,
    @Query("busUUID") String busUUID,
    @Query("status") int status
    );


    /**
     * delAgileRecruit
     * @return
     */
    @POST("delAgileRecruit")
    Observable<JsonObject> delAgileRecruit(
            @Query("recruitUUID") String recruitUUID
    );


    /**
     * delAgileJob
     * @return
     */
    @POST("delAgileJob")
    Observable<JsonObject> delAgileJob(
            @Query("jobUUID") String jobUUID
    );

    /**
     * saveAgileJob
     * @return
     */
    @POST("saveAgileJob")
    Observable<JsonObject> saveAgileJob(@Body BusPartnerAgileJob busPartnerAgileJob
    );


    /**
     * saveAgileRecruit
     * @return
     */
    @POST("saveAgileRecruit")
    Observable<JsonObject> saveAgileRecruit(@Body BusPartnerAgileRecruit busPartnerAgileJob
    );

    /**
     * getAgileRecruits
     * @return
     */
    @GET("getAgileRecruits")
    Observable<AgileRecruitsEntity> getAgileRecruits(
            @Query("page") int page
    ,@Query("size") int size);


    /**
     * getAgileJobs
     * @return
     */
    @GET("getAgileJobs")
    Observable<AgileJobsEntity> getAgileJobs
    (  @Query("page") int page
    , @Query("size") int size
    );

    /**
     * getAllDictData
     * @return
     */
    @GET("getAllDictData")
    Observable<JsonObject> getAllDictData
    (
    @Query("parentCode") String parentCode
    );


    /**
     * delFile
     * @return
     */
    @POST("upload/delFile")
    Observable<JsonObject> delFile(
        @Query("attachUUID") String attachUUID,
        @Query("path") String path)
    ;

    /**
     * getDictData
     * @return
     */
    @GET("getDictData")
    Observable<DictTypeRes> getDictData
    (
        @Query("dictType") String dictType
    );

    /**
     * getRecordByBusType
     * @return
     */
    @GET("agile/getRecordByBusType")
    Observable<JsonObject> getYonggongList
    (
    @Query("busType") int busType,
    @Query("busUUID") String busUUID,
    @Query("status") int status
    );

    /**
     * getEmpSalarySocialFile
     * @return
     */
    @GET("getEmpSalarySocialFile")
    Observable<JsonObject> getEmpSalarySocialFile
    (
    @Query("empUUID") String empUUID
    );

    /**
     * 获取模板信息
     * @return
     */
    @GET("getYHTTemplateInfo")
    Observable<YHTTemplateInfoBean> getYHTTemplateInfo(
            @Query("tempType") int tempType,
            @Query("tempUUID") String tempUUID
    );

    /**
     * 下载安装包
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);


    /**
     * saveAgreement
     * @return
     */
    @POST("agile/saveAgreement")
    Observable<JsonObject> saveAgreement(
            @Query("busUUID") String busUUID,
            @Query("contractId") String contractId,
            @Query("contractNo") String contractNo,
            @Query("contractType") int contractType
    );


    /**
     * getPartnerDemands
     * @return
     */
    @GET("agile/getPartnerDemands")
    Observable<JsonObject> getPartnerDemands(
            @Query("page") int page,
            @Query("size") int size,
            @Query("busType") int busType,
            @Query("locationCity") String locationCity

    );


    /**
     * joinPartnerPlan
     * @return
     */
    @POST("joinPartnerPlan")
    Observable<JsonObject> joinPartnerPlan(
            @Query("name") String name,
            @Query("idcard") String idcard,
            @Query("linkTel") String linkTel,
            @Query("area") String area,
            @Query("linkAddr") String linkAddr,
            @Query("bankName") String bankName,
            @Query("bankCode") String bankCode,
            @Query("applyUUID") String applyUUID,
            @Query("attUUIDS") String attUUIDS
    );


    /**
     * delMessage
     * @return
     */
    @GET("delMessage")
    Observable<JsonObject>delMessage
    (
    @Query("msgUUID") String msgUUID
    );


    /**
     * getAllRecruits
     * @return
     */
    @GET("getAllRecruits")
    Observable<HotRecruitsEntity> getHotRecruits(
            @Query("size") int size
    );


    /**
     * delBusFamily
     * @return
     */
    @GET("delBusFamily")
    Observable<JsonObject> delBusFamily(
            @Query("uuid") String uuid
    );

    /**
     * saveBusFamily
     * @return
     */
    @POST("saveBusFamily")
    Observable<JsonObject> saveBusFamily(
            @Query("uuid") String uuid,
            @Query("empUUID") String empUUID,
            @Query("name") String name,
            @Query("tel") String tel,
            @Query("relationship") String relationship,
            @Query("address") String address
    );


    /**
     * saveBusFamily
     * @return
     */
    @POST("saveBusFamily")
    Observable<JsonObject> saveBusFamily(
            @Query("empUUID") String empUUID,
            @Query("name") String name,
            @Query("tel") String tel,
            @Query("relationship") String relationship,
            @Query("address") String address
    );

    /**
     * updAgileRecordStatus
     * @return
     */
    @POST("updAgileRecordStatus")
    Observable<SuccessBean> updAgileRecordStatus(
            @Query("recruitUUID") String recruitUUID,
            @Query("jobUUID") String jobUUID,
            @Query("status") int status,
            @Query("type") int type,
            @Query("receivePerson") String receivePerson,
            @Query("receiveClientID") String receiveClientID
    );
}
