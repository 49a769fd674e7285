/*
 * Static entry points for reading and writing local data. Each method builds a new CustomGzhDao on
 * the application instance from BdhrApplication and forwards a single call to it, so callers need
 * no DAO or Context of their own. The Context parameters that several methods accept are never
 * used. Because every DAO gets its database through DBHelper.getInstance, all of these calls share
 * one database. Only deleteCurrentAccount does more than forward: it reads the current account and
 * ends its session before deleting it.
 */
package com.alrato.bdhr.database;

import android.content.Context;

import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AreaEntity;
import com.alrato.bdhr.bean.CustomizeBean;
import com.alrato.bdhr.bean.CustomizeFlagBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.EntryCodeBean;
import com.alrato.bdhr.bean.InviteTimeBean;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.utils.HomeTabSelection;

import java.util.List;

/**
 * @ClassName: DBService
 * @Description: CustomGzhDao
 */
public class DBService {

    public static void saveCustomize(CustomizeBean mData) {
        // Passing the application instance instead of a screen's context means that, if this call
        // creates the shared helper, the context it keeps lives as long as the process.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveCustomize(mData);
    }

    /**
     * The int result comes straight from the DAO; nothing here interprets it.
     */
    public static int getCustomizeByUuid(String appUserUUID) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getCustomizeByUuid(appUserUUID);
    }

    /**
     * Saving and reading the flag are a pair keyed by appUserUUID, separate from the customize
     * record above.
     */
    public static void saveCustomizeFlag(CustomizeFlagBean mData) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveCustomizeFlag(mData);
    }

    public static int getCustomizeFlagByUuid(String appUserUUID) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getCustomizeFlagByUuid(appUserUUID);
    }

    public static void saveEntryCode(EntryCodeBean mData) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveEntryCode(mData);
    }

    /**
     * The lookup key is an employee UUID, passed through unchanged.
     */
    public static String getEntryCodeByUuid(String empUUID) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getEntryCodeByUuid(empUUID);
    }


    public static void saveInViteTime(InviteTimeBean mData) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveInViteTime(mData);
    }

    /**
     * Both keys are forwarded in the same order, busUUID then appUserUUID.
     */
    public static String getInViteTimeByUuid(String busUUID, String appUserUUID) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getInViteTimeByUuid(busUUID, appUserUUID);
    }

    /**
     * 保存技能标签
     *
     * @param context
     * @param mySkillInfo
     */
    public static void saveSkills(Context context, List<MySkillInfoBean.SkillInfoBean> mySkillInfo) {
        // The context argument is ignored, as it is in every skill method; the DAO always receives
        // the application instance.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveSkills(mySkillInfo);
    }

    /**
     * 技能标签查询
     *
     * @param context
     * @return
     */
    public static List<MySkillInfoBean.SkillInfoBean> getSkills(Context context) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getSkills();
    }

    /**
     * 删除技能标签
     *
     * @param context
     */
    public static void deleteSkills(Context context) {
        // Takes no key, unlike deleteSkillByCode below, which narrows the delete to a single code.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.deleteSkills();
    }

    /**
     * 根据code删除具体技能标签
     *
     * @param context
     * @param code
     */
    public static void deleteSkillByCode(Context context, String code) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.deleteSkillByCode(code);
    }

    /**
     * 根据code保存解析子字典
     * @param code
     * @param list
     */
    public static void saveLocalChildDicByCode(String code, List<DictType> list) {
        // The code is forwarded with the list, and getLocalChildDicByCode reads back using the
        // same code.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveLocalChildDic(code, list);
    }

    /**
     * 根据code取得子字典记录
     * @param code
     * @return
     */
    public static List<DictType> getLocalChildDicByCode(String code) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getLocalChildDic(code);
    }

    /**
     * 保存字典类型
     * @param list
     */
    public static void saveDictType(List<DictType> list) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveDictType(list);
    }

    /**
     * 取得所有字典类型
     * @return
     */
    public static List<DictType> getDictType() {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getDictType();
    }

    /**
     * 根据code 取得remark
     */
    public static String getRemarkByCode(Context context, String code) {
        // Only the code is forwarded; the context argument plays no part.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getRemarkByCode(code);
    }

    /**
     * 保存省
     */
    public static void saveProvice(Context context, List<AreaEntity> areaList) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveProvice(areaList);
    }


    /**
     * 根据areaId 取得市名称
     */
    public static String getCityByAreaId(Context context, String areaId) {
        // Returns a name. getCityIdByAreaId below takes the same kind of key but returns an id.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getCityByAreaId(areaId);
    }

    /**
     * 根据市code 取得县区列表
     * @param context
     * @return
     */
    public static List<AreaEntity.CitiesBean.CountiesBean> getCountryByCityCode(Context context, String cityCode) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getCountryByCityCode(cityCode);
    }

    /**
     * 根据区id取得市Id
     * @param areaId
     * @return
     */
    public static String getCityIdByAreaId(String areaId) {
        // Both id lookups below take an area id and return the id one level up, city here and
        // province in the next method.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getCityIdByAreaId(areaId);
    }

    /**
     * 根据区id取得省Id
     * @param areaId
     * @return
     */
    public static String getProviceIdByAreaId(String areaId) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getProviceIdByAreaId(areaId);
    }

    /**
     * 根据areaId取得省名称
     * @param context
     * @param areaId
     * @return
     */
    public static String getProviceByAreaId(Context context, String areaId) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getProviceByAreaId(areaId);
    }

    /**
     * 根据areaId取得县区名称
     * @param context
     * @param areaId
     * @return
     */
    public static String getCountryByAreaId(Context context, String areaId) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getCountryByAreaId(areaId);
    }

    /**
     * 保存用户登录信息
     *
     * @param context
     * @param account
     */
    public static void saveAccount(Context context, Account account) {
        // The account object is handed over whole; which fields get stored is decided by the DAO.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.saveAccount(account);
    }

    /**
     * 获取当前用户
     *
     * @param context
     * @return
     */
    public static Account getCurrentAccount(Context context) {
        // Each call builds a new DAO, so the account is read from the database every time and is
        // not held here.
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        return customGzhDao.getCurrentAccount();
    }

    /**
     * 更新当前用户信息
     *
     * @param context
     */
    public static void updateCurrentAccountByempUUID(Context context, String empUUID) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        customGzhDao.updateCurrentAccountByempUUID(empUUID);
    }

    /**
     * 删除当前用户
     *
     * @param context
     */
    public static void deleteCurrentAccount(Context context) {
        CustomGzhDao customGzhDao = new CustomGzhDao(BdhrApplication.getInstance());
        // The account has to be read before the delete at the end, because its uuid is needed to
        // end the session and is no longer available afterwards.
        Account currentAccount = customGzhDao.getCurrentAccount();
        // With no stored account, ending the session is skipped, but the delete still runs.
        if (currentAccount != null) {
            //退出登录 也清除session
            HomeTabSelection.endSession(currentAccount.getUuid());
        }
        customGzhDao.deleteCurrentAccount();
    }
}
