/*
 * Wraps the app's HTTP endpoints behind one lazily built instance. The private constructor builds
 * an OkHttp client with timeouts, a logging interceptor and a header interceptor, then Retrofit
 * with Gson and RxJava 2 adapters on top of it, then the HttpApi proxy. Each public method takes
 * request values plus success and error callbacks, gets an Observable from the proxy and hands it
 * to doSubscription. doSubscription runs the request on the io scheduler, delivers results on the
 * Android main thread and returns the Disposable. The token header is read on every request, so a
 * change in stored login state applies without rebuilding anything.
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
import com.alrato.bdhr.bean.ContentIssueListRes;
import com.alrato.bdhr.bean.ContentIssueRes;
import com.alrato.bdhr.bean.DictTypeRes;
import com.alrato.bdhr.bean.EducationBackground;
import com.alrato.bdhr.bean.EducationBackgroundListRes;
import com.alrato.bdhr.bean.EmpSignRecord;
import com.alrato.bdhr.bean.EmpTaskInfoBean;
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.bean.JiuyeBean;
import com.alrato.bdhr.bean.JobIntension;
import com.alrato.bdhr.bean.JobIntensionRes;
import com.alrato.bdhr.bean.Language;
import com.alrato.bdhr.bean.LanguageListRes;
import com.alrato.bdhr.bean.MatchRecruitBean;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.PingtaiZhishuEntity;
import com.alrato.bdhr.bean.ProjectExperience;
import com.alrato.bdhr.bean.ProjectExperienceListRes;
import com.alrato.bdhr.bean.RecruitBean;
import com.alrato.bdhr.bean.ResumeBaseInfo;
import com.alrato.bdhr.bean.ResumeBaseInfoRes;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.bean.ResumeRes;
import com.alrato.bdhr.bean.SalaryRes;
import com.alrato.bdhr.bean.ServiceBean;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.bean.Skill;
import com.alrato.bdhr.bean.SkillListRes;
import com.alrato.bdhr.bean.SocialRelationshipListRes;
import com.alrato.bdhr.bean.StartPage;
import com.alrato.bdhr.bean.StatusBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.bean.TrainExperience;
import com.alrato.bdhr.bean.TrainExperienceListRes;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.bean.VoiceCodeBean;
import com.alrato.bdhr.bean.WorkExperience;
import com.alrato.bdhr.bean.WorkExperienceListRes;
import com.alrato.bdhr.bean.WorkTimeSet;
import com.alrato.bdhr.bean.XiaoxiListItem;
import com.alrato.bdhr.bean.YHTTemplateInfoBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one OkHttpClient, one Retrofit and one HttpApi proxy for the life of the process. The
 * wrapper methods change no fields, so calls do not affect one another through this object.
 */
public class HttpInterface {

    /**
     * volatile makes the write in getInstance visible to other threads only after the constructor
     * has finished. The unlocked first null check depends on this; without it, a thread could see
     * a non-null reference to a partly built object.
     */
    private static volatile HttpInterface sInstance;

    /**
     * Only the constructor reads this, to create mHttpApi, and it is never rebuilt. The base URL
     * and client settings are therefore fixed once the instance exists.
     */
    private Retrofit mRetrofit;

    /**
     * Retrofit-generated implementation of HttpApi, set once in the constructor. Every public
     * method below calls into it, so all requests share it and its client.
     */
    private final HttpApi mHttpApi;

    /**
     * Private so that getInstance is the only way to create an instance. The steps must run in the
     * order client, Retrofit, proxy, because each is built from the one before.
     */
    private HttpInterface(){

        //日志显示级别
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Constant.DEBUG picks BODY or NONE. BODY logs request and response lines, headers and
        // bodies; NONE logs nothing. The choice is made once, at construction.
        loggingInterceptor.setLevel(Constant.DEBUG ?
                HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Timeouts come from Constant and are read as seconds. Interceptors added with
        // addInterceptor run in the order added. The logging interceptor therefore sees each
        // request before the header interceptor below changes it, and the logged request lacks the
        // headers added there.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Constant.TIMEOUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(Constant.TIMEOUT_READ,TimeUnit.SECONDS)
                .writeTimeout(Constant.TIMEOUT_WRITE,TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)//调用添加拦截器方法
                .addInterceptor(new Interceptor() {
                    // Invoked once for each call made through this client, on the thread running
                    // the call. For requests started through doSubscription, that is an io
                    // scheduler thread.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Request objects are immutable, so headers go onto a builder copied from
                        // the original, and it is the copy that proceeds.
                        Request.Builder builder = request.newBuilder();
                        //自定义一个请求头
                        String url = request.url().toString();
                        // Writes the full URL, query string included, to standard output for every
                        // request. Unlike the logging interceptor, this does not depend on
                        // Constant.DEBUG.
                        System.out.println("request-------------------------------->" + url);
                        // The test is a substring match on the whole URL. For example, the base
                        // URL followed by betterhro/emps/check?id=1 takes this branch, as would
                        // any URL containing that text elsewhere. Such requests get only the Basic
                        // header and none of the headers in the else branch.
                        if (url.contains("betterhro/emps/check")){
                            // A fixed Basic value written here; it does not come from stored user
                            // data or from the token.
                            builder.addHeader("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>");
                        }else {
                            builder.addHeader("contentType", "text/json; charset=utf-8");
                            // The token is read from SecureSharedPreferences under the key taken
                            // when each request is made. A value stored after login is used by the
                            // next request without recreating the client.
                            builder.addHeader("X-Better-API-Auth-Token", SecureSharedPreferences.getString("taken"));
                        }
                        // Passes the modified copy down the chain and returns its response
                        // unchanged. An IOException from the network propagates out and reaches
                        // the Observable's error path.
                        return chain.proceed(builder.build());
                    }
                }).build();

        // Gson converts JSON bodies into the bean types or JsonObject that HttpApi declares, and
        // the RxJava 2 adapter lets HttpApi methods return Observable. Retrofit requires the base
        // URL path to end with a slash; if it does not, the build fails here with
        // IllegalArgumentException.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Retrofit returns a proxy and checks each HttpApi method's annotations the first time
        // that method is called. Observables from the proxy are cold: nothing is sent until
        // doSubscription subscribes, and each subscription sends a new request.
        mHttpApi = mRetrofit.create(HttpApi.class);
    }

    /**
     * The first call builds the instance under the class lock; later calls return the same object
     * without locking. Construction only builds objects and opens no connection.
     */
    public static HttpInterface getInstance(){
        if (sInstance == null){
            synchronized (HttpInterface.class){// 加同步锁
                if (sInstance == null){//这里用了两次检查锁，第一次检查是避免不必要的锁
                    sInstance = new HttpInterface();
                }
            }
        }
        return sInstance;
    }

    /**
     * Single subscription point for every wrapper. The adapter made by
     * RxJava2CallAdapterFactory.create() runs the call synchronously on the subscribing thread, so
     * subscribeOn(Schedulers.io()) is what keeps network work off the caller's thread. observeOn
     * moves the callbacks to the main thread. T is fixed by the HttpApi method, and onNext must
     * accept T or a supertype of it.
     */
    private <T> Disposable doSubscription(Observable<T> observable, Action1<? super T> onNext, Action1<? super Throwable> onError){
        Disposable disposable;
        // With an error callback, failures such as timeouts, IOExceptions or Gson conversion
        // errors reach onError on the main thread. Without one, RxJava 2 wraps the error in
        // OnErrorNotImplementedException and passes it to RxJavaPlugins.onError. With no plugin
        // handler set, it then goes to the uncaught exception handler of the delivering thread,
        // here the main thread.
        if(onError!= null){
            // The order of observeOn and subscribeOn here does not change threading. subscribeOn
            // applies to the subscription wherever it sits in the chain, while observeOn governs
            // only what runs downstream of it.
            disposable = observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(onNext,onError);
        }else{
            disposable = observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(onNext);
        }
        // Disposing this stops further callbacks and, through the Retrofit adapter, cancels a call
        // still in flight. If it is never disposed, callbacks still arrive after the calling
        // screen has gone away.
        return disposable;
    }

    //启动页
    public Disposable getStartPage(Action1<StartPage> onNext, Action1<Throwable> onError){ return doSubscription(mHttpApi.getStartPage(),onNext, onError); }

    //登录功能
    public Disposable login(String clientid, String username, String password, String source, Action1<BaseBean> onNext, Action1<Throwable> onError){
        // The four strings reach HttpApi.login in the same order, with no checks. Empty or null
        // values are forwarded as given.
        return doSubscription(mHttpApi.login(clientid,username,password,source),onNext,onError);
    }

    // 获取短信验证码
    public Disposable getSMSValidCode(String phoneNum, String busType, String sign, Action1<Code> onNext, Action1<Throwable> onError) {
        // Both code requests take the same phoneNum, busType and sign triple. Only the HttpApi
        // method and the response bean differ: Code here, VoiceCodeBean for the voice call below.
        return doSubscription(mHttpApi.getSMSValidCode(phoneNum, busType, sign), onNext, onError);
    }
    //语音验证码
    public Disposable singleCallByTts(String phoneNum, String busType, String sign, Action1<VoiceCodeBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.singleCallByTts(phoneNum, busType, sign), onNext, onError);
    }
    // 注册
    public Disposable registApp(String usercode, String tel, String password, String inputcode, String openid, String inviteAppUserUUID, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // All six parameters are Strings, so swapping two of them, for example tel and password,
        // compiles and sends the wrong values.
        return doSubscription(mHttpApi.registApp(usercode, tel, password, inputcode, openid, inviteAppUserUUID), onNext, onError);
    }

    // 忘记密码
    public Disposable forgetPwd(String tel, String inputcode, String password, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.forgetPwd(tel, inputcode, password), onNext, onError);
    }

    // 修改密码
    public Disposable updatePwd(String pwd, String npwd, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // The user is not passed. The only user identification this request carries from this
        // class is the token header added by the interceptor.
        return doSubscription(mHttpApi.updatePwd(pwd, npwd), onNext, onError);
    }

    // 修改手机号
    public Disposable updPhoneNum(String oldPhone, String newPhone, String authCode, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.updPhoneNum(oldPhone, newPhone, authCode), onNext, onError);
    }

    //薪资月账单
    public Disposable getSalaryList(int page, int rows, Action1<SalaryRes> onNext, Action1<Throwable> onError) {
        // page and rows are ints forwarded unchanged. Zero or negative values are not rejected
        // here and reach the server as given.
        return doSubscription(mHttpApi.getSalaryList(page, rows), onNext, onError);
    }

    //资讯活动参加
    public Disposable joinActivity(String infactUUID, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.joinActivity(infactUUID), onNext, onError);
    }
    //资讯活动是否已参加
    public Disposable isJoinedActivity(String contUUID, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.isJoinedActivity(contUUID), onNext, onError);
    }

    // 获取字典数据
    public Disposable getDictData(String type, Action1<DictTypeRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getDictData(type), onNext, onError);
    }

    // 批量获取字典数据
    public Disposable getAllDictData(String types, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // types is one string sent as given. The answer stays an untyped Gson JsonObject, so
        // callers read fields by name rather than through a bean.
        return doSubscription(mHttpApi.getAllDictData(types), onNext, onError);
    }

    // 获取简历信息
    public Disposable findBusResumeAllByUUID(Action1<ResumeRes> onNext, Action1<Throwable> onError) {
        // Neither this nor the next resume lookup takes an identifier, so which resume comes back
        // depends on the token header.
        return doSubscription(mHttpApi.findBusResumeAllByUUID(), onNext, onError);
    }
    public Disposable findBusResumeByUUID( Action1<ResumeBaseInfoRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.findBusResumeByUUID(), onNext, onError);
    }
    public Disposable findBusUserWorkListByUUID(String resumeUUID, Action1<WorkExperienceListRes> onNext, Action1<Throwable> onError) {
        // The section list calls share one pattern: a resumeUUID in, a section-specific ListRes
        // bean out. Loading a full resume this way costs one request per section.
        return doSubscription(mHttpApi.findBusUserWorkListByUUID(resumeUUID), onNext, onError);
    }
    public Disposable findbusUserProjectListByUUID(String resumeUUID, Action1<ProjectExperienceListRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.findbusUserProjectListByUUID(resumeUUID), onNext, onError);
    }
    public Disposable findbusUserEducationtListByUUID(String resumeUUID, Action1<EducationBackgroundListRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.findbusUserEducationtListByUUID(resumeUUID), onNext, onError);
    }
    public Disposable findbusUserTrainListByUUID(String resumeUUID, Action1<TrainExperienceListRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.findbusUserTrainListByUUID(resumeUUID), onNext, onError);
    }
    public Disposable findbusUserLanguageListByUUID(String resumeUUID, Action1<LanguageListRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.findbusUserLanguageListByUUID(resumeUUID), onNext, onError);
    }
    public Disposable findbusUserSkillListByUUID(String resumeUUID, Action1<SkillListRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.findbusUserSkillListByUUID(resumeUUID), onNext, onError);
    }
    public Disposable findbusUserFamilyListByUUID(String resumeUUID, Action1<SocialRelationshipListRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.findbusUserFamilyListByUUID(resumeUUID), onNext, onError);
    }

    // 根据UUID删除简历部分的信息
    public Disposable deleteBusUserWorkByUUID(String uuid, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // Each delete call takes the UUID of a single entry, not of the resume, and answers with
        // BaseBean.
        return doSubscription(mHttpApi.deleteBusUserWorkByUUID(uuid), onNext, onError);
    }
    public Disposable deleteUserProjectByUUID(String uuid, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.deleteUserProjectByUUID(uuid), onNext, onError);
    }
    public Disposable deletebusUserEducationtByUUID(String uuid, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.deletebusUserEducationtByUUID(uuid), onNext, onError);
    }
    public Disposable deletebusUserTrainByUUID(String uuid, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.deletebusUserTrainByUUID(uuid), onNext, onError);
    }
    public Disposable deletebusUserLanguageByUUID(String uuid, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.deletebusUserLanguageByUUID(uuid), onNext, onError);
    }
    public Disposable deletebusUserSkillByUUID(String uuid, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.deletebusUserSkillByUUID(uuid), onNext, onError);
    }
    public Disposable deletebusUserFamilyByUUID(String uuid, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.deletebusUserFamilyByUUID(uuid), onNext, onError);
    }

    // 添加简历
    public Disposable addResume(ResumeBaseInfo resume, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // The bean goes to HttpApi as is. How it is serialised into the request is decided by
        // HttpApi's annotations and the Gson converter.
        return doSubscription(mHttpApi.addResume(resume), onNext, onError);
    }

    public Disposable saveBusUserWork(WorkExperience workExperience, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // The save calls mirror the delete calls section by section, sending one bean per request.
        return doSubscription(mHttpApi.saveBusUserWork(workExperience), onNext, onError);
    }

    public Disposable savebusUserLanguage(Language language, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.savebusUserLanguage(language), onNext, onError);
    }

    public Disposable savebusUserSkill(Skill skill, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.savebusUserSkill(skill), onNext, onError);
    }

    public Disposable savebusUserProject(ProjectExperience projectExperience, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.savebusUserProject(projectExperience), onNext, onError);
    }

    public Disposable savebusUserTrain(TrainExperience trainExperience, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.savebusUserTrain(trainExperience), onNext, onError);
    }

    public Disposable savebusUserEducation(EducationBackground educationBackground, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.savebusUserEducation(educationBackground), onNext, onError);
    }

    /*
        获取账号绑定情况
     */
    public Disposable getIsBind(Action1<AccountIsBindBean> onNext, Action1<Throwable> onError) {
        // Takes no argument, so the account is identified only through the header the interceptor
        // adds.
        return doSubscription(mHttpApi.getIsBind(), onNext, onError);
    }
    //上传文件工具
    public Disposable uploadAttach(File file, String attType, Action1<JsonObject> onNext, Action1<Throwable> onError){
        // The RequestBody reads the file's bytes when the request is written on the io thread, not
        // at this point. The file must still exist and be readable then; a read failure surfaces
        // through onError. attType is passed alongside unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return doSubscription(mHttpApi.uploadAttach(requestBody,attType), onNext, onError);
    }

    // 资讯栏目分页列表
    public Disposable getContentIssueList(int pageNum, int pageSize, Action1<ContentIssueListRes> onNext, Action1<Throwable> onError) {
        // pageNum and pageSize are forwarded unchanged. This class keeps no paging state, so the
        // caller tracks which page comes next.
        return doSubscription(mHttpApi.getContentIssueList(pageNum, pageSize), onNext, onError);
    }
    /*
    获取栏目内容
    */
    public Disposable getContentIssue(String contentIssueUUID, Action1<ContentIssueRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getContentIssue(contentIssueUUID), onNext, onError);
    }
    // 保存求职意向
    public Disposable saveJobIntension(JobIntension jobWill, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.saveJobIntension(jobWill), onNext, onError);
    }
    // 获取用户求职意向
    public Disposable findBusJobIntensionByUUID(Action1<JobIntensionRes> onNext, Action1<Throwable> onError) {
        // The public name and the HttpApi name differ; this forwards to findBusJobWillByUUID.
        return doSubscription(mHttpApi.findBusJobWillByUUID(), onNext, onError);
    }
    // 获取首页数据
    public Disposable getHomePageData( Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Returns a raw JsonObject, like many calls below. A change in the server's field names
        // therefore shows up only where callers read the object, not during conversion.
        return doSubscription(mHttpApi.getHomePageData(), onNext, onError);
    }
    // 获取APK版本信息
    public Disposable getSysVersionInfo( Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getSysVersionInfo(), onNext, onError);
    }


    // 根据url下载文件
    public Disposable downloadFileWithDynamicUrlSync(String fileUrl, Action1<ResponseBody> onNext, Action1<Throwable> onError) {
        // fileUrl is handed to HttpApi as given. onNext receives the OkHttp ResponseBody on the
        // main thread. A response body holds connection resources until it is fully read or
        // closed, so that callback owns it.
        return doSubscription(mHttpApi.downloadFileWithDynamicUrlSync(fileUrl), onNext, onError);
    }

    /*
    更改用户属性
     */
    public Disposable updUserProperty(String type, String val, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // type and val are two free strings; nothing here checks that val suits type.
        return doSubscription(mHttpApi.updUserProperty(type, val), onNext, onError);
    }

    /*
    获取团队工作统计
    */
    public Disposable getTeamWorkCount(String admManagerId, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // The manager id here and the employee UUID in the next method are passed as given, and
        // both answers are untyped JsonObject.
        return doSubscription(mHttpApi.getTeamWorkCount(admManagerId), onNext, onError);
    }

    /*
    获取工作统计汇报
    */
    public Disposable getWorkReportCount(String empUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getWorkReportCount(empUUID), onNext, onError);
    }

    /*
   获取待审批流程数
   */
    public Disposable getWorkFlowCount( Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getWorkFlowCount(), onNext, onError);
    }

    /*
   获取工作时间设置
  */
    public Disposable getEmpWorkTime(String empUUID, Action1<WorkTimeSet> onNext, Action1<Throwable> onError) {
        // Decoded into WorkTimeSet, unlike the neighbouring calls that return JsonObject.
        return doSubscription(mHttpApi.getEmpWorkTime(empUUID), onNext, onError);
    }

    /*
    保存用户签到、签退记录
     */
    public Disposable saveEmpSign(EmpSignRecord empSignTime, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // The sign record travels as one bean; no field of it is read or changed in this class.
        return doSubscription(mHttpApi.saveEmpSign(empSignTime), onNext, onError);
    }

    /*
    获取用户信息
    */
    public Disposable getUserInfo( Action1<AccountRes> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getUserInfo(), onNext, onError);
    }

    /*
    判断是否存在未阅读消息
    */
    public Disposable getIsReadMark( Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getIsReadMark(), onNext, onError);
    }

    /*
    获取分类型未阅读的消息数量
    */
    public Disposable getUnReadMsgCount( Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getUnReadMsgCount(), onNext, onError);
    }

    /*
    获取分类型消息列表
    */
    public Disposable getSysMsgByType(String msgType, int pageNum, int pageSize, Action1<XiaoxiListItem> onNext, Action1<Throwable> onError) {
        // msgType and the two paging ints are forwarded unchanged; the typed XiaoxiListItem bean
        // receives the page.
        return doSubscription(mHttpApi.getSysMsgByType(msgType, pageNum, pageSize), onNext, onError);
    }

    /*
    设置消息为已读
    */
    public Disposable readSysMsg(String msgUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // readSysMsg and delMessage below both take a single message UUID and answer with a
        // JsonObject.
        return doSubscription(mHttpApi.readSysMsg(msgUUID), onNext, onError);
    }

    /*
    按钮权限
     */
    public Disposable applyBtnPermissions(int type, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // type is an int code forwarded unchanged; no mapping of its values happens in this class.
        return doSubscription(mHttpApi.applyBtnPermissions(type), onNext, onError);
    }


    /*
   删除消息
    */
    public Disposable delMessage(String msgUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.delMessage(msgUUID), onNext, onError);
    }

    /*
    获取app底部导航栏
    */
    public Disposable getBottomMenuPage(Action1<BottomBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getBottomMenuPage(), onNext, onError);
    }

    /*
    获取轮播图数据
    */
    public Disposable getBannersByType(String imgType, Action1<UhrBannerEntity> onNext, Action1<Throwable> onError) {
        // imgType is forwarded as a String; the result is decoded into UhrBannerEntity.
        return doSubscription(mHttpApi.getBannersByType(imgType), onNext, onError);
    }

    //获取推荐服务
    public Disposable getRecommendService(int pageNum, int pageSize, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Same paging pair as the other list calls, but the answer is left as untyped JSON.
        return doSubscription(mHttpApi.getRecommendService(pageNum, pageSize), onNext, onError);
    }

    //获取平台指数
    public Disposable getPlatformInds(Action1<PingtaiZhishuEntity> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getPlatformInds(), onNext, onError);
    }

    //获取我的收益
    public Disposable getMyAmountMoney(String appUserUUID, Action1<AmountMoneyBean> onNext, Action1<Throwable> onError) {
        // The user's UUID is passed explicitly here and in getUserWithdrawInfo below, in addition
        // to the token header the interceptor adds.
        return doSubscription(mHttpApi.getMyAmountMoney(appUserUUID), onNext, onError);
    }

    public Disposable getUserWithdrawInfo(String appUserUUID, Action1<AmountBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getUserWithdrawInfo(appUserUUID), onNext, onError);
    }

    public Disposable getServiceByTag(int busUserServiceTag, Action1<ServiceBean> onNext, Action1<Throwable> onError) {
        // busUserServiceTag is an int forwarded as given; the result is decoded into ServiceBean.
        return doSubscription(mHttpApi.getServiceByTag(busUserServiceTag), onNext, onError);
    }

    public Disposable saveSkillInfo(String json, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // json must already be a serialised string. No conversion happens in this class, so text
        // is sent exactly as the caller built it.
        return doSubscription(mHttpApi.saveSkillInfo(json), onNext, onError);
    }

    public Disposable getMySkillInfo(String appUserUUID, Action1<MySkillInfoBean> onNext, Action1<Throwable> onError) {
        // Two overloads exist. This one passes appUserUUID to HttpApi; the one below calls an
        // HttpApi method without arguments, relying on the token header alone.
        return doSubscription(mHttpApi.getMySkillInfo(appUserUUID), onNext, onError);
    }
    public Disposable getMySkillInfo( Action1<MySkillInfoBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getMySkillInfo(), onNext, onError);
    }

    // 发布新工作
    public Disposable saveAgileJob(BusPartnerAgileJob job, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.saveAgileJob(job), onNext, onError);
    }

    // 工作岗位列表
    public Disposable getAgileJobs(int pageNum, int pageSize, Action1<AgileJobsEntity> onNext, Action1<Throwable> onError) {
        // Same pageNum and pageSize pattern as getJobsByCondition below, without the cond filter.
        return doSubscription(mHttpApi.getAgileJobs(pageNum, pageSize), onNext, onError);
    }

    // 获取匹配到的人才
    public Disposable getMatchRecruits(String jobHoldingUUID, Action1<MatchRecruitBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getMatchRecruits(jobHoldingUUID), onNext, onError);
    }

    // 邀约列表（职位）
    public Disposable getAgileRecords(int pageNum, int pageSize, String jobHoldingUUID, int status, Action1<JiuyeBean> onNext, Action1<Throwable> onError) {
        // status is an int filter forwarded unchanged. This call and getAgileRecordsRecruit mirror
        // each other: one is keyed by job, the other by recruit.
        return doSubscription(mHttpApi.getAgileRecords(pageNum, pageSize, jobHoldingUUID, status), onNext, onError);
    }

    // 保存人才
    public Disposable saveAgileRecruit(BusPartnerAgileRecruit recruit, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.saveAgileRecruit(recruit), onNext, onError);
    }
    // 人才列表
    public Disposable getAgileRecruits(int pageNum, int pageSize, Action1<AgileRecruitsEntity> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getAgileRecruits(pageNum, pageSize), onNext, onError);
    }
    // 邀约列表（人才）
    public Disposable getAgileRecordsRecruit(int pageNum, int pageSize, String recruitUUID, int status, Action1<RecruitBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getAgileRecordsRecruit(pageNum, pageSize, recruitUUID, status), onNext, onError);
    }

    //删除工作岗位
    public Disposable delAgileJob(String jobHoldingUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Both delete calls in this group take a single UUID and answer with a JsonObject.
        return doSubscription(mHttpApi.delAgileJob(jobHoldingUUID), onNext, onError);
    }

    //删除人才
    public Disposable delAgileRecruit(String partnerUserRecruitUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.delAgileRecruit(partnerUserRecruitUUID), onNext, onError);
    }

    // 获取工作岗位详细信息
    public Disposable getAgileJobInfo(String jobHoldingUUID, Action1<AgileJobInfoEntity> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getAgileJobInfo(jobHoldingUUID), onNext, onError);
    }

    //邀约人才
    public Disposable generateAgileYaoing(String jobHoldingUUID, String partnerUserRecruitUUID, int status, String receivePerson,String receiveClientID, Action1<SuccessBean> onNext, Action1<Throwable> onError) {
        // generateAgileYaoing and generateAgileToudi take identical arguments and both return
        // SuccessBean. Only the HttpApi method differs, so swapping the two calls compiles but
        // reaches the other endpoint.
        return doSubscription(mHttpApi.generateAgileYaoing(jobHoldingUUID, partnerUserRecruitUUID, status, receivePerson,receiveClientID), onNext, onError);
    }

    //投递简历
    public Disposable generateAgileToudi(String jobHoldingUUID, String partnerUserRecruitUUID, int status, String receivePerson,String receiveClientID,Action1<SuccessBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.generateAgileToudi(jobHoldingUUID, partnerUserRecruitUUID, status, receivePerson,receiveClientID), onNext, onError);
    }

    // 修改职位录用状态
    public Disposable updAgileRecordStatus(String jobHoldingUUDI, String partnerUserRecruitUUID, int status, int busType, String receivePerson, String receiveClientID, Action1<SuccessBean> onNext, Action1<Throwable> onError) {
        // jobHoldingUUDI keeps its spelling. It goes first, followed by the recruit UUID, status,
        // busType and the two receive values, in that order.
        return doSubscription(mHttpApi.updAgileRecordStatus(jobHoldingUUDI, partnerUserRecruitUUID, status, busType, receivePerson, receiveClientID), onNext, onError);
    }

    // 获取职位首页数据
    public Disposable getJobsByCondition(int pageNum, int pageSize, String cond, Action1<AgileJobsEntity> onNext, Action1<Throwable> onError) {
        // cond is a single string filter forwarded unchanged, as in getRecruitsByCondition below.
        return doSubscription(mHttpApi.getJobsByCondition(pageNum, pageSize, cond), onNext, onError);
    }

    // 获取人才首页数据
    public Disposable getRecruitsByCondition(int pageNum, int pageSize, String cond, Action1<AgileRecruitsEntity> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getRecruitsByCondition(pageNum, pageSize, cond), onNext, onError);
    }

    // 删除技能
    public Disposable delSkillInfo(String oneTypeCode, Action1<SuccessBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.delSkillInfo(oneTypeCode), onNext, onError);
    }

    // 获取热门招聘
    public Disposable getHotRecruits(int size, Action1<HotRecruitsEntity> onNext, Action1<Throwable> onError) {
        // Two getHotRecruits overloads share a name. This one-int form returns HotRecruitsEntity,
        // while the ten-filter form below returns JsonObject; Java picks between them by argument
        // count.
        return doSubscription(mHttpApi.getHotRecruits(size), onNext, onError);
    }

    // 按条件查询招聘岗位
    public Disposable getHotRecruits(int pageNum, int pageSize, String areaCode, String startDate, String endDate,
                                     int workTime, int sex, String skillOneType, String skillType, int condType, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Ten values are forwarded in this exact order. Neighbours of the same type, such as
        // startDate and endDate or workTime and sex, can be swapped without a compile error.
        return doSubscription(mHttpApi.getHotRecruits(pageNum, pageSize,areaCode, startDate, endDate,workTime,sex, skillOneType,skillType,condType), onNext, onError);
    }

    //人才、职位--对应按钮显示状态
    public Disposable getRecordStatus(String partnerUserRecruitUUID, String jobHoldingUUID, Action1<StatusBean> onNext, Action1<Throwable> onError) {
        // Takes the recruit UUID first and the job UUID second, the reverse of their order in
        // generateAgileYaoing.
        return doSubscription(mHttpApi.getRecordStatus(partnerUserRecruitUUID, jobHoldingUUID), onNext, onError);
    }

    //获取微简历
    public Disposable getMicroResumeInfo(String appUserUUID, Action1<ResumeBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getMicroResumeInfo(appUserUUID), onNext, onError);
    }

    //更新用户微简历
    public Disposable saveMicroResumeInfo(String resumeUUID, String appUserUUID, String name, int isMan, String birthday, String phone, String levelCode, String profession, String workSpace, String expereice, String aboutMe, String professionCode, String majorBackground, String school, Action1<SuccessBean> onNext, Action1<Throwable> onError) {
        // Fourteen values are forwarded in this order. isMan is the only int and the rest are
        // Strings, so the compiler does not catch positional mistakes among them.
        return doSubscription(mHttpApi.saveMicroResumeInfo(resumeUUID, appUserUUID, name, isMan, birthday, phone, levelCode, profession, workSpace, expereice, aboutMe, professionCode, majorBackground, school), onNext, onError);
    }

    //根据recruitUUID获取人才详情
    public Disposable getAgileRecruitInfo(String partnerUserRecruitUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getAgileRecruitInfo(partnerUserRecruitUUID), onNext, onError);
    }

    //获取工种需求列表
    public Disposable getPartnerDemands(int pageNum, int pageSize, int type, String areaCode, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getPartnerDemands(pageNum, pageSize, type, areaCode), onNext, onError);
    }

    //更新/新增工种需求
    public Disposable savePartnerDemand(String pkid, int bisType, String demandName, String price, String address, String remark, String opTime, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Three savePartnerDemand overloads exist: this seven-value form, a twelve-value form with
        // skill category codes and names, and one taking a whole BusPartnerAgileJob. Each calls
        // the HttpApi overload with the same shape.
        return doSubscription(mHttpApi.savePartnerDemand(pkid, bisType, demandName, price, address, remark, opTime), onNext, onError);
    }

    //更新/新增工种需求(带技能分类)
    public Disposable savePartnerDemand(String uuid, int busType, String demandDesc, String serviceCost, String serviceAddr, String serviceExplain, String effectiveDate, String oneTypeCode, String oneTypeName, String twoTypeCode, String twoTypeName, String needSkillType, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.savePartnerDemand(uuid, busType, demandDesc, serviceCost, serviceAddr, serviceExplain, effectiveDate, oneTypeCode, oneTypeName, twoTypeCode, twoTypeName, needSkillType), onNext, onError);
    }

    //更新/新增工种需求(通用)
    public Disposable savePartnerDemand(BusPartnerAgileJob busPartnerAgileJob,Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // The bean form leaves field selection to HttpApi and the Gson converter instead of
        // listing values here.
        return doSubscription(mHttpApi.savePartnerDemand(busPartnerAgileJob), onNext, onError);
    }

    //获取我的工种需求
    public Disposable getMyAgileDemands(int pageNum, int pageSize, Action1<ServiceListBean> onNext, Action1<Throwable> onError) {
        // Decoded into ServiceListBean rather than left as JsonObject.
        return doSubscription(mHttpApi.getMyAgileDemands(pageNum, pageSize), onNext, onError);
    }

    //作废工种需求
    public Disposable delPartnerDemand(String pkid, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // pkid is forwarded as the demand identifier, the same form getPartnerDemandInfo below
        // takes.
        return doSubscription(mHttpApi.delPartnerDemand(pkid), onNext, onError);
    }

    //根据UUID获取工种需求
    public Disposable getPartnerDemandInfo(String pkid, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getPartnerDemandInfo(pkid), onNext, onError);
    }

    //获取微简历列表
    public Disposable getMicroResumes(int pageNum, int pageSize, String areaCode, String skillType, int education, int sex, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Four filters follow the paging pair. education and sex are int codes and the other two
        // are Strings, all passed unchanged.
        return doSubscription(mHttpApi.getMicroResumes(pageNum, pageSize, areaCode, skillType, education, sex), onNext, onError);
    }

    //根据需求/人才是否存在报名记录
    public Disposable ckRecordExist(int busType, String partnerDemandUUID, String appUserUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // busType is forwarded as an int code alongside both UUIDs; the answer is untyped.
        return doSubscription(mHttpApi.ckRecordExist(busType, partnerDemandUUID, appUserUUID), onNext, onError);
    }

    //报名
    public Disposable saveSignupRecord(String busUUID, String singupName, String signupPhone, int sex, int busType, int way, String effectiveDate, String receivePerson, String receiveClientID, String demandDesc, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Three saveSignupRecord overloads exist. This one takes ten values: three Strings, then
        // sex, busType and way as ints, then four Strings. Overload choice follows the parameter
        // type sequence, so a call site must match one of the three shapes exactly.
        return doSubscription(mHttpApi.saveSignupRecord(busUUID, singupName, signupPhone, sex, busType, way, effectiveDate, receivePerson, receiveClientID, demandDesc), onNext, onError);
    }

    //报名（指定报名用户）
    public Disposable saveSignupRecord(String busUUID, String appUserUUID, String clientID, String singupName, String signupPhone, int busType, int way, String receivePerson, String receiveClientID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Nine values: five Strings, then busType and way as ints, then the two receive values. It
        // has the same count as the next overload but a different type order.
        return doSubscription(mHttpApi.saveSignupRecord(busUUID, appUserUUID, clientID, singupName, signupPhone, busType, way, receivePerson, receiveClientID), onNext, onError);
    }

    //报名（带备注和特长说明）
    public Disposable saveSignupRecord(String partnerDemandUUID, String signupName, String signupPhone, int busType, int isAgree, String remark, String receivePerson, String receiveClientID, String specialtyDesc, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Nine values: three Strings, then busType and isAgree as ints, then four Strings. For
        // example, a call passing String, String, String, int, int, String, String, String, String
        // resolves here, not to the overload above.
        return doSubscription(mHttpApi.saveSignupRecord(partnerDemandUUID, signupName, signupPhone, busType, isAgree, remark, receivePerson, receiveClientID, specialtyDesc), onNext, onError);
    }

    //根据需求/人才UUID获取报名列表
    public Disposable getRecordByBusType(int bisType, String demandUUID, int status, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // This and getYonggongList below take the same three arguments and differ only in the
        // HttpApi method called.
        return doSubscription(mHttpApi.getRecordByBusType(bisType, demandUUID, status), onNext, onError);
    }

    //查看用工列表
    public Disposable getYonggongList(int bisType, String demandUUID, int status, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getYonggongList(bisType, demandUUID, status), onNext, onError);
    }

    //修改报名记录状态
    public Disposable updRecordStatus(String partnerDemandUUID, int busType, String signupUserUUID, int status, int isAgree, String receivePerson, String receiveClientID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Seven values: the status and isAgree ints sit between the signup user UUID and the
        // receive values, so their order matters.
        return doSubscription(mHttpApi.updRecordStatus(partnerDemandUUID, busType, signupUserUUID, status, isAgree, receivePerson, receiveClientID), onNext, onError);
    }

    //查看报名状态
    public Disposable getRecordStatus2(String partnerDemandUUID, String signupUserUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // A method named getRecordStatus with these parameters would erase to the same signature
        // as the one above, since the callback types differ only in their generic argument.
        return doSubscription(mHttpApi.getRecordStatus2(partnerDemandUUID, signupUserUUID), onNext, onError);
    }

    //查看任务详情
    public Disposable getEmpTaskInfo(String empTaskUUID, Action1<EmpTaskInfoBean> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getEmpTaskInfo(empTaskUUID), onNext, onError);
    }

    //接收任务
    public Disposable receiveTask(String empTaskUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.receiveTask(empTaskUUID), onNext, onError);
    }

    //获取合伙人合作协议
    public Disposable getPartnerAgreement(Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getPartnerAgreement(), onNext, onError);
    }

    //获取合伙人认证信息
    public Disposable getPartnerAuthInfo(Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getPartnerAuthInfo(), onNext, onError);
    }

    //获取用工协议
    public Disposable getEmpAgreement(String recruitUUID, int contractType, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // contractType is an int forwarded unchanged, as in saveAgreement and getYHTTemplateInfo
        // below.
        return doSubscription(mHttpApi.getEmpAgreement(recruitUUID, contractType), onNext, onError);
    }

    //保存合同信息
    public Disposable saveAgreement(String recruitUUID, String serialNumber, String contractName, int contractType, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.saveAgreement(recruitUUID, serialNumber, contractName, contractType), onNext, onError);
    }

    //获取合同模板信息
    public Disposable getYHTTemplateInfo(int contractType, String empRecruitRecordUUID, Action1<YHTTemplateInfoBean> onNext, Action1<Throwable> onError) {
        // Only the parameter order differs from getEmpAgreement: the int comes first here.
        return doSubscription(mHttpApi.getYHTTemplateInfo(contractType, empRecruitRecordUUID), onNext, onError);
    }

    public Disposable checkWXOpenid(String openId, String checkFlag, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // openId and checkFlag are forwarded unchanged. checkFlag is a String, not a boolean, so
        // its accepted values are set outside this class.
        return doSubscription(mHttpApi.checkWXOpenid(openId, checkFlag), onNext, onError);
    }

    //领取福利
    public Disposable receiveBoon(Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Takes no argument, so the request is tied to a user only through the interceptor's
        // header.
        return doSubscription(mHttpApi.receiveBoon(), onNext, onError);
    }


    public Disposable checkAppUser(String nphoneOrLoginName, String openId, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // nphoneOrLoginName carries either kind of identifier in one String; nothing here tells
        // them apart.
        return doSubscription(mHttpApi.checkAppUser(nphoneOrLoginName, openId), onNext, onError);
    }

    public Disposable bindWXToUser(String phone, String openId, String identifyingCode, String checkFlag, Action1<BaseBean> onNext, Action1<Throwable> onError) {
        // The four Strings are passed in this order; a swap between phone and openId would
        // compile.
        return doSubscription(mHttpApi.bindWXToUser(phone, openId, identifyingCode, checkFlag), onNext, onError);
    }

    /**
     * Both arguments go to HttpApi in order, and the result is a raw JsonObject.
     */
    public Disposable transferPayWX(String appUserUUID, String transferFlag, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // transferFlag is forwarded as the caller's string, unparsed; no amount is sent.
        return doSubscription(mHttpApi.transferPayWX(appUserUUID, transferFlag), onNext, onError);
    }

    public Disposable uploadAttach(byte[] file, String application, String busType, String businessId, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // The whole byte array is held in memory until the request has been written on the io
        // thread, so large content costs heap for that long.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return doSubscription(mHttpApi.uploadAttach(requestBody, application, busType, businessId), onNext, onError);
    }

    public Disposable uploadAttachByFile(File file, String application, String busType, String businessId, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Calls the same four-value HttpApi upload as the byte-array overload; only the body
        // source differs, with the File read when the request is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return doSubscription(mHttpApi.uploadAttach(requestBody, application, busType, businessId), onNext, onError);
    }

    public Disposable joinPartnerPlan(String actualName, String sfzhm, String phone, String area, String linkAddr, String bankName, String bankCode, String applyUUID, String attUUIDS, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Nine Strings in fixed order. attUUIDS is a single string forwarded as given, so any
        // joining of several attachment ids happens in the caller.
        return doSubscription(mHttpApi.joinPartnerPlan(actualName, sfzhm, phone, area, linkAddr, bankName, bankCode, applyUUID, attUUIDS), onNext, onError);
    }

    public Disposable pushMsg(String busUUID, String inviterAppUUID, String content, String receivePerson, String receiveClientID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // The five Strings are forwarded in order; content is sent as given.
        return doSubscription(mHttpApi.pushMsg(busUUID, inviterAppUUID, content, receivePerson, receiveClientID), onNext, onError);
    }

    public Disposable getEmpSalarySocialFile(String empUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.getEmpSalarySocialFile(empUUID), onNext, onError);
    }

    public Disposable empEntryRegister(String idCard, String empName, String empUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // idCard, empName and empUUID are forwarded in that order.
        return doSubscription(mHttpApi.empEntryRegister(idCard, empName, empUUID), onNext, onError);
    }

    public Disposable uploadAttachFujian(byte[] file, String application, String omsFileGenre, String oldFileId, String empName, String cpyName, String empUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // A byte-array upload like uploadAttach, but through a different HttpApi method that sends
        // oldFileId, employee and company names and empUUID alongside.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return doSubscription(mHttpApi.uploadAttachFujian(requestBody, application, omsFileGenre, oldFileId, empName, cpyName, empUUID), onNext, onError);
    }

    public Disposable saveBusFamily(String busUUID, String empUUID, String name, String tel, String relationship, String address, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // A null busUUID selects the HttpApi overload without that argument; any non-null value,
        // including an empty string, selects the one that sends it. For example,
        // saveBusFamily(null, e, ...) calls the five-value form, while saveBusFamily("x", e, ...)
        // calls the six-value form.
        if (busUUID == null) {
            return doSubscription(mHttpApi.saveBusFamily(empUUID, name, tel, relationship, address), onNext, onError);
        }
        return doSubscription(mHttpApi.saveBusFamily(busUUID, empUUID, name, tel, relationship, address), onNext, onError);
    }

    public Disposable delBusFamily(String busUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        return doSubscription(mHttpApi.delBusFamily(busUUID), onNext, onError);
    }

    public Disposable getEmpEntryStatus(String idCard, String empName, String empCode,String appUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // equals is called on empCode, so it must be non-null. Only an exact empty string selects
        // the three-value query that leaves empCode out. Any other value, even a single space,
        // goes out in the four-value form.
        if (empCode.equals("")){
            return doSubscription(mHttpApi.getEmpEntryStatus(idCard, empName,appUUID), onNext, onError);
        }
        return doSubscription(mHttpApi.getEmpEntryStatus(idCard, empName, empCode,appUUID), onNext, onError);
    }

    public Disposable saveEmpInfo(String cpyUUID, String appUUID, String sex, String birthday, String registered, String education, String marry, String national, String nation, String polity, String regist, String phone, String email, String address, String uuid, String name, String idCard, String exigenceLinkMan, String exigencePhone, String bank, String bankCode, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Twenty-one Strings are forwarded in this exact order. With no type difference between
        // them, positional mistakes compile silently.
        return doSubscription(mHttpApi.saveEmpInfo(cpyUUID, appUUID, sex, birthday, registered, education, marry, national, nation, polity, regist, phone, email, address, uuid, name, idCard, exigenceLinkMan, exigencePhone, bank, bankCode), onNext, onError);
    }

    public Disposable delFile(String attachUUID, String path, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Both the attachment UUID and the path are sent; neither is checked here.
        return doSubscription(mHttpApi.delFile(attachUUID, path), onNext, onError);
    }

    public Disposable getContractTempInfo(String empDemandUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // empDemandUUID is the only value sent; the template details arrive as untyped JSON.
        return doSubscription(mHttpApi.getContractTempInfo(empDemandUUID), onNext, onError);
    }

    public Disposable getCpySSQAuthInfo(String cpyUUID, String tid, String empUUID, String contUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // contUUID and the other values are forwarded as given. The only headers this class adds
        // come from the interceptor in the constructor.
        return doSubscription(mHttpApi.getCpySSQAuthInfo(cpyUUID, tid, empUUID, contUUID), onNext, onError);
    }

    public Disposable getCpySSQAuthInfoNew(String contUUID, Action1<JsonObject> onNext, Action1<Throwable> onError) {
        // Takes only contUUID. Unlike getCpySSQAuthInfo, no company, tid or employee values are
        // sent.
        return doSubscription(mHttpApi.getCpySSQAuthInfoNew(contUUID), onNext, onError);
    }
}
