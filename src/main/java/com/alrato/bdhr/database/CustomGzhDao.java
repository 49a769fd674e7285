/*
 * Stores and reads app-local records in SQLite tables through the query, insert, update, delete
 * and execute helpers inherited from AbstractDao. The records are per-user entry codes and
 * customization flags, invite times, a two-level skill tree, dictionary entries, a three-level
 * province/city/county area tree, home-screen top items and the logged-in account. Most save
 * methods are a manual upsert: they select by a key, insert when the cursor is empty and otherwise
 * update the rows matching that key. Tree saves recurse downward, tagging each child row with its
 * parent's key, and tree reads rebuild the nesting with one extra query per parent row. Failures
 * inside the try blocks are printed and swallowed, and single-value getters fall back to an empty
 * string or 0.
 */
package com.alrato.bdhr.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AreaEntity;
import com.alrato.bdhr.bean.CustomizeBean;
import com.alrato.bdhr.bean.CustomizeFlagBean;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.EntryCodeBean;
import com.alrato.bdhr.bean.InviteTimeBean;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.TopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields of its own, so every method works only on its arguments and the database reached
 * through the base class; cursors are opened per call and, in the try/finally methods, closed
 * before returning.
 */
public class CustomGzhDao extends AbstractDao {
    /**
     * Only forwards the context to AbstractDao; no other setup happens here.
     */
    public CustomGzhDao(Context context) {
        super(context);
    }

    /**
     * Upserts localEntryCode keyed by appUserUUID: the select decides between inserting a new row
     * and rewriting the rows that already carry this appUserUUID. Both branches build the same
     * ContentValues, so saving twice for one user overwrites entryCode rather than adding a second
     * row, as long as rows are only written through this method.
     */
    public void saveEntryCode(EntryCodeBean entryCodeBean) {

        //查询是否有此appUserUUID对应的数据,必须每次都查询
        Cursor cursor = query("select entryCode from localEntryCode where appUserUUID = ?", new String[]{entryCodeBean.getAppUserUUID()});
        // A null cursor from query ends the call with nothing written, so the save is skipped
        // without any signal to the caller.
        if (cursor == null) return;
        try {
            // moveToFirst returns false for an empty result, which is the "no row yet" case that
            // takes the insert branch.
            if (!cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("entryCode", entryCodeBean.getEntryCode());
                values.put("appUserUUID", entryCodeBean.getAppUserUUID());

                super.insert("localEntryCode", null, values);

            } else {
                ContentValues values = new ContentValues();
                values.put("entryCode", entryCodeBean.getEntryCode());
                values.put("appUserUUID", entryCodeBean.getAppUserUUID());

                // Rewrites every row whose appUserUUID matches; appUserUUID itself is written back
                // with the same value.
                super.update("localEntryCode", values, "appUserUUID = ?",
                        new String[]{entryCodeBean.getAppUserUUID()});

            }
        } catch (Exception e) {
            // Errors from the cursor, insert or update are only printed; the caller cannot tell
            // that the save failed.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }

    /**
     * Returns the entryCode stored for appUserUUID, or an empty string when query returns null,
     * nothing matches, or reading fails. The do/while visits every matching row and overwrites
     * entryCode each time, so with duplicate rows the last one the cursor returns wins.
     */
    public String getEntryCodeByUuid(String appUserUUID) {
        Cursor cursor = query("select entryCode from localEntryCode where appUserUUID = ?", new String[]{appUserUUID});
        if (cursor == null) return "";
        String entryCode = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    entryCode = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return entryCode;
    }

    /**
     * Same upsert pattern as saveEntryCode, applied to dingzhi: gexingdinghziStatus is keyed by
     * appUserUUID, inserted on the first save and overwritten on later ones.
     */
    public void saveCustomize(CustomizeBean customizeBean) {

        //查询是否有此appUserUUID对应的数据,必须每次都查询
        Cursor cursor = query("select gexingdinghziStatus from dingzhi where appUserUUID = ?", new String[]{customizeBean.getAppUserUUID()});
        if (cursor == null) return;
        try {
            if (!cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("gexingdinghziStatus", customizeBean.getGexingdinghziStatus());
                values.put("appUserUUID", customizeBean.getAppUserUUID());

                super.insert("dingzhi", null, values);

            } else {
                ContentValues values = new ContentValues();
                values.put("gexingdinghziStatus", customizeBean.getGexingdinghziStatus());
                values.put("appUserUUID", customizeBean.getAppUserUUID());

                super.update("dingzhi", values, "appUserUUID = ?",
                        new String[]{customizeBean.getAppUserUUID()});

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }

    /**
     * Reads gexingdinghziStatus as an int for one user; 0 comes back both when nothing is stored
     * and when the stored value is 0, so the result alone cannot tell those two cases apart.
     */
    public int getCustomizeByUuid(String appUserUUID) {
        Cursor cursor = query("select gexingdinghziStatus from dingzhi where appUserUUID = ?", new String[]{appUserUUID});
        if (cursor == null) return 0;
        int status = 0;
        try {
            if (cursor.moveToFirst()) {
                do {
                    status = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return status;
    }


    /**
     * Upserts customizeFlag in the customize table keyed by appUserUUID, the same way
     * saveCustomize writes dingzhi.
     */
    public void saveCustomizeFlag(CustomizeFlagBean customizeFlagBean) {

        //查询是否有此appUserUUID对应的数据,必须每次都查询
        Cursor cursor = query("select customizeFlag from customize where appUserUUID = ?", new String[]{customizeFlagBean.getAppUserUUID()});
        if (cursor == null) return;
        try {
            if (!cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("customizeFlag", customizeFlagBean.getCustomizeFlag());
                values.put("appUserUUID", customizeFlagBean.getAppUserUUID());

                super.insert("customize", null, values);

            } else {
                ContentValues values = new ContentValues();
                values.put("customizeFlag", customizeFlagBean.getCustomizeFlag());
                values.put("appUserUUID", customizeFlagBean.getAppUserUUID());

                super.update("customize", values, "appUserUUID = ?",
                        new String[]{customizeFlagBean.getAppUserUUID()});

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }

    /**
     * Returns the last matching customizeFlag, or 0 when there is no row, query returns null, or
     * reading fails.
     */
    public int getCustomizeFlagByUuid(String appUserUUID) {
        Cursor cursor = query("select customizeFlag from customize where appUserUUID = ?", new String[]{appUserUUID});
        if (cursor == null) return 0;
        int status = 0;
        try {
            if (cursor.moveToFirst()) {
                do {
                    status = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return status;
    }

    /**
     * Upserts into invite with the pair (busUUID, appUserUUID) as key, so one user keeps a
     * separate row per busUUID. For example, saving B1 then B2 for user U yields two rows, while
     * saving B1 for U twice updates that one row's inviteTime, receivePerson and receiveClientID.
     */
    public void saveInViteTime(InviteTimeBean invite) {

        //查询是否有此busUUID和appUserUUID对应的数据,必须每次都查询
        Cursor cursor = query("select busUUID from invite where busUUID = ? and appUserUUID = ?", new String[]{invite.getBusUUID(), invite.getAppUserUUID()});
        if (cursor == null) return;
        try {
            if (!cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("busUUID", invite.getBusUUID());
                values.put("inviteTime", invite.getInviteTime());
                values.put("receivePerson", invite.getReceivePerson());
                values.put("receiveClientID", invite.getReceiveClientID());
                values.put("appUserUUID", invite.getAppUserUUID());
                super.insert("invite", null, values);

            } else {
                ContentValues values = new ContentValues();
                values.put("busUUID", invite.getBusUUID());
                values.put("inviteTime", invite.getInviteTime());
                values.put("receivePerson", invite.getReceivePerson());
                values.put("receiveClientID", invite.getReceiveClientID());
                values.put("appUserUUID", invite.getAppUserUUID());

                // The where clause repeats both key columns, so only the row for this busUUID and
                // this user is rewritten.
                super.update("invite", values, "busUUID = ? and appUserUUID = ?",
                        new String[]{invite.getBusUUID(), invite.getAppUserUUID()});

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }

    /**
     * Looks up inviteTime by the same two-part key saveInViteTime writes; both arguments must
     * match a row, otherwise the empty string is returned.
     */
    public String getInViteTimeByUuid(String busUUID, String appUuid) {
        Cursor cursor = query("select inviteTime from invite where busUUID = ? and appUserUUID = ?", new String[]{busUUID, appUuid});
        if (cursor == null) return "";
        String time = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    time = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return time;
    }

    /**
     * Upserts one parent skill in skill_parent keyed by code alone; appUserUUID is stored but is
     * not part of the key. Its children are written through saveChildrenSkill before the parent
     * row, so if the parent insert or update fails the children are still left in skill_children.
     */
    public void saveSkillByCode(MySkillInfoBean.SkillInfoBean skill) {

        //查询是否有此CODE对应的数据,必须每次都查询
        Cursor cursor = query("select code from skill_parent where code = ? ", new String[]{skill.getCode()});
        if (cursor == null) return;
        try {
            if (!cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("createTime", skill.getCreateTime());
                values.put("name", skill.getName());
                values.put("uuid", skill.getUuid());
                values.put("code", skill.getCode());
                values.put("appUserUUID", skill.getAppUserUUID());

                // Children are stored with this parent's code as parentCode, which is the column
                // getChildRenSkills filters on when reading them back.
                saveChildrenSkill(skill.getCode(), skill.getChildren());

                super.insert("skill_parent", null, values);

            } else {
                ContentValues values = new ContentValues();
                values.put("createTime", skill.getCreateTime());
                values.put("name", skill.getName());
                values.put("uuid", skill.getUuid());
                values.put("code", skill.getCode());
                values.put("appUserUUID", skill.getAppUserUUID());
                //更新parent对应的child
                saveChildrenSkill(skill.getCode(), skill.getChildren());

                // Matches on code only, so a later save with the same code but another appUserUUID
                // replaces the owner stored on that row.
                super.update("skill_parent", values, "code = ?",
                        new String[]{skill.getCode()});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }


    /**
     * Batch form of saveSkillByCode: each item is looked up, upserted and has its children saved
     * in turn. One cursor variable is reused and closed in every pass's finally block. A null
     * cursor or a failure skips only that item, so the rest of the list is still processed; an
     * empty list writes nothing.
     */
    public void saveSkills(List<MySkillInfoBean.SkillInfoBean> skills) {
        Cursor cursor = null;
        for (int i = 0; i < skills.size(); i++) {
            //查询是否有此CODE对应的数据,必须每次都查询
            cursor = query("select code from skill_parent where code = ? ", new String[]{skills.get(i).getCode()});
            // continue skips this skill and its children when query returns null; the next item is
            // still tried.
            if (cursor == null) continue;
            try {
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("createTime", skills.get(i).getCreateTime());
                    values.put("name", skills.get(i).getName());
                    values.put("uuid", skills.get(i).getUuid());
                    values.put("code", skills.get(i).getCode());
                    values.put("appUserUUID", skills.get(i).getAppUserUUID());

                    saveChildrenSkill(skills.get(i).getCode(), skills.get(i).getChildren());

                    super.insert("skill_parent", null, values);

                } else {
                    ContentValues values = new ContentValues();
                    values.put("createTime", skills.get(i).getCreateTime());
                    values.put("name", skills.get(i).getName());
                    values.put("uuid", skills.get(i).getUuid());
                    values.put("code", skills.get(i).getCode());
                    values.put("appUserUUID", skills.get(i).getAppUserUUID());
                    //更新parent对应的child
                    saveChildrenSkill(skills.get(i).getCode(), skills.get(i).getChildren());

                    super.update("skill_parent", values, "code = ?",
                            new String[]{skills.get(i).getCode()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Upserts each child into skill_children keyed by the child's own code, not by the
     * (parentCode, code) pair. If one code appears under two parents, the second save updates the
     * existing row and moves it: saving C under P1 and then under P2 leaves one row with
     * parentCode P2, so C is listed only under P2.
     */
    public void saveChildrenSkill(String parentCode, List<MySkillInfoBean.SkillInfoBean.ChildrenBean> children) {
        Cursor cursor = null;
        for (int i = 0; i < children.size(); i++) {
            //按照code查
            cursor = query("select code from skill_children where code = ? ", new String[]{children.get(i).getCode()});
            if (cursor == null) continue;

            try {
                // An empty cursor means this code is absent from skill_children under any parent,
                // not only under parentCode.
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("parentCode", parentCode);
                    values.put("code", children.get(i).getCode());
                    values.put("name", children.get(i).getName());

                    super.insert("skill_children", null, values);

                } else {
                    ContentValues values = new ContentValues();
                    values.put("parentCode", parentCode);
                    values.put("code", children.get(i).getCode());
                    values.put("name", children.get(i).getName());


                    super.update("skill_children", values, "code = ?",
                            new String[]{children.get(i).getCode()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Reads every parent skill and, per row, calls getChildRenSkills with that parent's code, so
     * one call runs one query plus one per parent while the outer cursor stays open. Returns an
     * empty list when query returns null or the table is empty; if reading fails part-way, the
     * skills built so far are returned.
     */
    public List<MySkillInfoBean.SkillInfoBean> getSkills() {
        List<MySkillInfoBean.SkillInfoBean> skills = new ArrayList<>();
        // The empty argument array binds nothing, so the whole skill_parent table is read with no
        // filter.
        Cursor cursor = query("select createTime, name, uuid,code,appUserUUID from skill_parent", new String[]{});
        if (cursor == null) return skills;
        try {
            if (cursor.moveToFirst()) {
                do {
                    MySkillInfoBean.SkillInfoBean skillInfoBean = new MySkillInfoBean.SkillInfoBean();
                    skillInfoBean.setCreateTime(cursor.getString(0));
                    skillInfoBean.setName(cursor.getString(1));
                    skillInfoBean.setUuid(cursor.getString(2));
                    skillInfoBean.setCode(cursor.getString(3));
                    skillInfoBean.setAppUserUUID(cursor.getString(4));

                    // Column 3 is code, the same value saveChildrenSkill stored as parentCode on
                    // the child rows.
                    skillInfoBean.setChildren(getChildRenSkills(cursor.getString(3)));
                    skills.add(skillInfoBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return skills;
    }

    /**
     * Maps a dictionary name back to its code in dictType. Names are not the key saveDictType
     * upserts on, so several rows may share a name; the loop keeps the last one returned, and an
     * empty string means no match.
     */
    public String getOneCodeByName(String name) {
        Cursor cursor = query("select code from dictType where name = ?", new String[]{name});
        if (cursor == null) return "";
        String code = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    code = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return code;
    }

    /**
     * Returns the children whose parentCode equals the given code, with only name and code filled;
     * an empty list covers a null cursor, no children, and a read failure.
     */
    public List<MySkillInfoBean.SkillInfoBean.ChildrenBean> getChildRenSkills(String parentCode) {
        List<MySkillInfoBean.SkillInfoBean.ChildrenBean> childrens = new ArrayList<>();
        Cursor cursor = query("select name,code from skill_children where parentCode = ?", new String[]{parentCode});
        if (cursor == null) return childrens;
        try {
            if (cursor.moveToFirst()) {
                do {
                    MySkillInfoBean.SkillInfoBean.ChildrenBean childrenBean = new MySkillInfoBean.SkillInfoBean.ChildrenBean();
                    childrenBean.setName(cursor.getString(0));
                    childrenBean.setCode(cursor.getString(1));

                    childrens.add(childrenBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return childrens;
    }

    /**
     * 根据code删除技能
     * 判断child和parent之间的关系，如果一条数据都没有，及parent的child的parentcode对应的数据只有一条，那么删除此条child对应的parent
     * <p>
     * code----->child
     * parent------>findAllChild-----------> if(children的size为1){删除此parent}
     *
     * @param code
     */
    public void deleteSkillByCode(String code) {
        try {
            // Finds every parent that holds this child code; saveChildrenSkill keys children by
            // code, so this is normally one row, but the loop handles several.
            Cursor cursor = query("select parentCode from skill_children where code = ?", new String[]{code});
            if (cursor.moveToFirst()) {
                do {
                    String parentCode = cursor.getString(0);
                    //查询此parentcode对应的所有child
                    Cursor cursorChild = query("select code from skill_children where parentCode = ?", new String[]{parentCode});

                    // The count is taken before the child is deleted, so 1 means this child is the
                    // parent's last one. Example: parent P with only child A; deleting A counts 1
                    // and removes P too. With children A and B the count is 2 and P stays.
                    if (cursorChild.getCount() == 1) {
                        //说明没有删除之前只有一条数据，删除此parenct对应的数据
                        delete("skill_parent", "code=?", new String[]{parentCode});
                    }
                    // Each inner cursor is closed inside the loop, so no cursor is left open per
                    // visited parent.
                    cursorChild.close();
                } while (cursor.moveToNext());
            }
            // Parent rows are removed first and the child row last, which keeps the counts above
            // including the child being removed.
            cursor.close();

            //删除这条记录
            delete("skill_children", "code=?", new String[]{code});
        } catch (Exception e) {
            // Any failure is only printed; if it happens after a parent delete, that parent is
            // gone while its child row may remain.
            e.printStackTrace();
        }

    }

    /**
     * 删除skill_parent和skill_children
     */
    public void deleteSkills() {
        // Clears children before parents; neither statement has a condition, so rows for every
        // appUserUUID are removed.
        try {
            execute("delete from skill_children");
            execute("delete from skill_parent");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts dictionary child entries into localChildDic keyed by code alone, tagging each with
     * parentCode, so a code already stored under another parent is moved here rather than
     * duplicated. Nothing is removed, so entries missing from dics stay; deleteLocalChildDic with
     * this parentCode clears the set before a full reload.
     */
    public void saveLocalChildDic(String parentCode, List<DictType> dics) {
        Cursor cursor = null;
        for (int i = 0; i < dics.size(); i++) {
            //按照code查
            cursor = query("select code from localChildDic where code = ? ", new String[]{dics.get(i).getCode()});
            if (cursor == null) continue;
            try {
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("parentCode", parentCode);
                    values.put("code", dics.get(i).getCode());
                    values.put("name", dics.get(i).getName());
                    values.put("remark", dics.get(i).getRemark());

                    super.insert("localChildDic", null, values);

                } else {
                    ContentValues values = new ContentValues();
                    values.put("parentCode", parentCode);
                    values.put("code", dics.get(i).getCode());
                    values.put("name", dics.get(i).getName());
                    values.put("remark", dics.get(i).getRemark());


                    super.update("localChildDic", values, "code = ?",
                            new String[]{dics.get(i).getCode()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Returns the entries stored under parentCode, with _id read as a string from column 0; the
     * list is empty when nothing matches or query returns null.
     */
    public List<DictType> getLocalChildDic(String parentCode) {
        List<DictType> list = new ArrayList<>();
        Cursor cursor = query("select _id, code, name,remark from localChildDic where parentCode = ? ", new String[]{parentCode});
        if (cursor == null) return list;
        try {
            if (cursor.moveToFirst()) {
                do {
                    DictType dic = new DictType();
                    dic.set_id(cursor.getString(0));
                    dic.setCode(cursor.getString(1));
                    dic.setName(cursor.getString(2));
                    dic.setRemark(cursor.getString(3));

                    list.add(dic);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;

    }

    /**
     * 删除localChildDic表中parentCode对应的数据
     */
    public void deleteLocalChildDic(String code) {
        try {
            // The argument is matched against parentCode, not code, so every child stored under
            // that parent is removed in one statement.
            delete("localChildDic", "parentCode = ?", new String[]{code});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts each DictType keyed by code; name, remark and status are overwritten on update, and
     * an item whose query returns null is skipped. Items are processed in list order, so two items
     * with the same code leave the later item's values.
     */
    public void saveDictType(List<DictType> lists) {
        Cursor cursor = null;
        for (int i = 0; i < lists.size(); i++) {
            //查询是否有此CODE对应的数据,必须每次都查询
            cursor = query("select code from dictType where code = ? ", new String[]{lists.get(i).getCode()});
            if (cursor == null) continue;
            try {
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("code", lists.get(i).getCode());
                    values.put("name", lists.get(i).getName());
                    // A null type is stored as the string "-1", so rows written here never hold a
                    // null type.
                    values.put("type", lists.get(i).getType() != null ? lists.get(i).getType() : "-1");
                    values.put("remark", lists.get(i).getRemark());
                    values.put("status", lists.get(i).getStatus());

                    super.insert("dictType", null, values);

                } else {
                    ContentValues values = new ContentValues();
                    values.put("code", lists.get(i).getCode());
                    values.put("name", lists.get(i).getName());
                    values.put("type", lists.get(i).getType() != null ? lists.get(i).getType() : "-1");
                    values.put("remark", lists.get(i).getRemark());
                    values.put("status", lists.get(i).getStatus());


                    super.update("dictType", values, "code = ?",
                            new String[]{lists.get(i).getCode()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }

        }
    }


    /**
     * Reads all dictType rows in cursor order; status is read with getInt, while every other
     * column, including _id, comes back as a string.
     */
    public List<DictType> getDictType() {
        List<DictType> list = new ArrayList<>();
        Cursor cursor = query("select _id, code, name,type,remark,status from dictType", new String[]{});
        if (cursor == null) return list;
        try {
            if (cursor.moveToFirst()) {
                do {
                    DictType dictType = new DictType();
                    dictType.set_id(cursor.getString(0));
                    dictType.setCode(cursor.getString(1));
                    dictType.setName(cursor.getString(2));
                    dictType.setType(cursor.getString(3));
                    dictType.setRemark(cursor.getString(4));
                    dictType.setStatus(cursor.getInt(5));

                    list.add(dictType);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * Returns the remark for a code, the last one if several rows match, or an empty string when
     * none does.
     */
    public String getRemarkByCode(String code) {
        Cursor cursor = query("select remark from dictType where code = ?", new String[]{code});
        if (cursor == null) return "";
        String remark = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    remark = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return remark;
    }

    /**
     * 删除dictType表中所有数据
     */
    public void deleteDictType() {
        try {
            // Wipes the whole table, so the next saveDictType takes the insert branch for every
            // code.
            execute("delete from dictType");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Top of the area-tree save: each province is upserted by areaId after its cities are written
     * through saveCity, which writes counties through saveCountry. One call therefore walks the
     * whole nested AreaEntity tree, running a lookup query per province, city and county. An
     * exception caught inside saveCity's per-item try does not stop the province row from being
     * written.
     */
    public void saveProvice(List<AreaEntity> areas) {
        Cursor cursor = null;
        for (int i = 0; i < areas.size(); i++) {
            //按照areaId查
            cursor = query("select areaId from provice where areaId = ? ", new String[]{areas.get(i).getAreaId()});
            if (cursor == null) continue;
            try {

                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("areaId", areas.get(i).getAreaId());
                    values.put("areaName", areas.get(i).getAreaName());
                    //保存此area对应的city数据
                    saveCity(areas.get(i).getAreaId(), areas.get(i).getAreaName(), areas.get(i).getCities());

                    super.insert("provice", null, values);
                    // Prints each newly inserted province name to the console; the update branch
                    // prints nothing.
                    System.out.println("this.insert  provice  -------------------> areaName:" + areas.get(i).getAreaName());
                } else {
                    ContentValues values = new ContentValues();
                    values.put("areaId", areas.get(i).getAreaId());
                    values.put("areaName", areas.get(i).getAreaName());
                    //更新city数据
                    saveCity(areas.get(i).getAreaId(), areas.get(i).getAreaName(), areas.get(i).getCities());


                    super.update("provice", values, "areaId = ?",
                            new String[]{areas.get(i).getAreaId()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Upserts cities keyed by their own areaId, copying the owning province's id and name onto
     * each row; getCity later filters on proviceId. Each city's counties are saved before the city
     * row, mirroring the province step.
     */
    public void saveCity(String proviceId, String proviceName, List<AreaEntity.CitiesBean> cities) {
        Cursor cursor = null;
        for (int i = 0; i < cities.size(); i++) {
            //按照areaId查
            cursor = query("select areaId from city where areaId = ? ", new String[]{cities.get(i).getAreaId()});
            if (cursor == null) continue;
            try {
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("proviceId", proviceId);
                    values.put("proviceName", proviceName);
                    values.put("areaId", cities.get(i).getAreaId());
                    values.put("areaName", cities.get(i).getAreaName());
                    //保存此city对应的country
                    saveCountry(cities.get(i).getAreaId(), cities.get(i).getAreaName(), cities.get(i).getCounties());

                    super.insert("city", null, values);
                } else {
                    ContentValues values = new ContentValues();
                    values.put("proviceId", proviceId);
                    values.put("proviceName", proviceName);
                    values.put("areaId", cities.get(i).getAreaId());
                    values.put("areaName", cities.get(i).getAreaName());
                    //保存此city对应的country
                    saveCountry(cities.get(i).getAreaId(), cities.get(i).getAreaName(), cities.get(i).getCounties());


                    super.update("city", values, "areaId = ?",
                            new String[]{cities.get(i).getAreaId()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Last level of the area save: counties are upserted by areaId with the owning city's id and
     * name copied onto each row, which getCountry and getCityIdByAreaId read back.
     */
    public void saveCountry(String cityId, String cityName, List<AreaEntity.CitiesBean.CountiesBean> country) {
        Cursor cursor = null;
        for (int i = 0; i < country.size(); i++) {
            //按照areaId查
            cursor = query("select areaId from country where areaId = ? ", new String[]{country.get(i).getAreaId()});
            if (cursor == null) continue;
            try {
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("cityId", cityId);
                    values.put("cityName", cityName);
                    values.put("areaId", country.get(i).getAreaId());
                    values.put("areaName", country.get(i).getAreaName());

                    super.insert("country", null, values);

                } else {
                    ContentValues values = new ContentValues();
                    values.put("cityId", cityId);
                    values.put("cityName", cityName);
                    values.put("areaId", country.get(i).getAreaId());
                    values.put("areaName", country.get(i).getAreaName());


                    super.update("country", values, "areaId = ?",
                            new String[]{country.get(i).getAreaId()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Returns the counties whose cityId equals areaCode exactly; getCity uses it to fill each
     * city.
     */
    public List<AreaEntity.CitiesBean.CountiesBean> getCountry(String areaCode) {
        List<AreaEntity.CitiesBean.CountiesBean> list = new ArrayList<>();
        Cursor cursor = query("select areaId,areaName from country where cityId = ?", new String[]{areaCode});
        if (cursor == null) return list;
        try {
            if (cursor.moveToFirst()) {
                do {
                    AreaEntity.CitiesBean.CountiesBean countiesBean = new AreaEntity.CitiesBean.CountiesBean();
                    countiesBean.setAreaId(cursor.getString(0));
                    countiesBean.setAreaName(cursor.getString(1));

                    list.add(countiesBean);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * Same result as getCountry but filtered with LIKE: the code is passed unchanged, so it
     * matches exactly unless it contains % or _ wildcards (for example "32%" matches any cityId
     * starting with 32), and SQLite's LIKE ignores ASCII case. String.valueOf turns a null code
     * into the text "null".
     */
    public List<AreaEntity.CitiesBean.CountiesBean> getCountryByCityCode(String code) {
        List<AreaEntity.CitiesBean.CountiesBean> list = new ArrayList<>();
        Cursor cursor = query("select areaId,areaName from country where cityId like ?", new String[]{String.valueOf(code)});
        if (cursor == null) return list;
        try {
            if (cursor.moveToFirst()) {
                do {
                    AreaEntity.CitiesBean.CountiesBean countiesBean = new AreaEntity.CitiesBean.CountiesBean();
                    countiesBean.setAreaId(cursor.getString(0));
                    countiesBean.setAreaName(cursor.getString(1));

                    list.add(countiesBean);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * Returns one province's cities with each city's counties attached through getCountry, costing
     * one query plus one per city.
     */
    public List<AreaEntity.CitiesBean> getCity(String areaCode) {
        List<AreaEntity.CitiesBean> list = new ArrayList<>();
        Cursor cursor = query("select areaId,areaName from city where proviceId = ?", new String[]{areaCode});
        if (cursor == null) return list;
        try {
            if (cursor.moveToFirst()) {
                do {
                    AreaEntity.CitiesBean citiesBean = new AreaEntity.CitiesBean();
                    citiesBean.setAreaId(cursor.getString(0));
                    citiesBean.setAreaName(cursor.getString(1));

                    citiesBean.setCounties(getCountry(cursor.getString(0)));
                    list.add(citiesBean);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * Rebuilds the full three-level tree with nested queries while the outer cursors stay open.
     * With 2 provinces of 3 cities each this runs 1 + 2 + 6 = 9 queries.
     */
    public List<AreaEntity> getProvice() {
        List<AreaEntity> list = new ArrayList<>();
        Cursor cursor = query("select areaId,areaName from provice", new String[]{});
        if (cursor == null) return list;
        try {
            if (cursor.moveToFirst()) {
                do {
                    AreaEntity areaEntity = new AreaEntity();
                    areaEntity.setAreaId(cursor.getString(0));
                    areaEntity.setAreaName(cursor.getString(1));

                    areaEntity.setCities(getCity(cursor.getString(0)));
                    list.add(areaEntity);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * 删除provice表中所有数据
     */
    public void deleteProvice() {
        try {
            // Removes counties, then cities, then provinces, emptying all three area tables, not
            // only provice; if one statement throws, the ones after it do not run.
            execute("delete from country");
            execute("delete from city");
            execute("delete from provice");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a city areaId to its name; the empty string means the id is unknown.
     */
    public String getCityByAreaId(String areaId) {
        Cursor cursor = query("select areaName from city where areaId = ?", new String[]{areaId});
        if (cursor == null) return "";
        String cityName = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    cityName = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return cityName;
    }

    /**
     * Takes a county areaId and returns the cityId stored on that county row, moving one level up
     * the area tree.
     */
    public String getCityIdByAreaId(String areaId) {
        Cursor cursor = query("select cityId from country where areaId = ?", new String[]{areaId});
        if (cursor == null) return "";
        String cityId = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    cityId = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return cityId;
    }

    /**
     * Takes a city areaId and returns its proviceId; calling getCityIdByAreaId first and then this
     * method goes from a county to its province.
     */
    public String getProviceIdByAreaId(String areaId) {
        Cursor cursor = query("select proviceId from city where areaId = ?", new String[]{areaId});
        if (cursor == null) return "";
        String proviceId = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    proviceId = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return proviceId;
    }

    /**
     * Resolves a province areaId to its name, or the empty string when it is unknown.
     */
    public String getProviceByAreaId(String areaId) {
        Cursor cursor = query("select areaName from provice where areaId = ?", new String[]{areaId});
        if (cursor == null) return "";
        String proviceName = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    proviceName = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return proviceName;
    }

    /**
     * Resolves a county areaId to its name, or the empty string when it is unknown.
     */
    public String getCountryByAreaId(String areaId) {
        Cursor cursor = query("select areaName from country where areaId = ?", new String[]{areaId});
        if (cursor == null) return "";
        String countyName = "";
        try {
            if (cursor.moveToFirst()) {
                do {
                    countyName = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return countyName;
    }

    /**
     * Returns the items stored for one indexId in cursor order; the SQL has no ORDER BY, so
     * orderNo is read but not used to sort. Indexes 1 to 9 follow the order of the select list.
     */
    public List<TopItem> getTopItemByIndexId(String indexId) {
        List<TopItem> list = new ArrayList<>();
        Cursor cursor = query("select indexId,img,funcType,funcIcon,orderNo,funcURL,remark,funcName,uuid,funcTypeName from topItem where indexId = ?", new String[]{indexId});
        if (cursor == null) return list;
        try {
            if (cursor.moveToFirst()) {
                do {
                    TopItem dic = new TopItem();
                    dic.setImg(cursor.getInt(1));
                    dic.setFuncType(cursor.getInt(2));
                    dic.setFuncIcon(cursor.getString(3));
                    dic.setOrderNo(cursor.getInt(4));
                    dic.setFuncURL(cursor.getString(5));
                    dic.setRemark(cursor.getString(6));
                    dic.setFuncName(cursor.getString(7));
                    dic.setUuid(cursor.getString(8));
                    dic.setFuncTypeName(cursor.getString(9));
                    list.add(dic);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * Upserts items for one indexId keyed by (indexId, orderNo): a new orderNo is inserted, an
     * existing one has its slot overwritten. Two list items with the same orderNo end as one row
     * holding the later item. Rows whose orderNo is absent from the list stay;
     * deleteTopItemByIndexId removes them.
     */
    public void saveTopItem(String indexId, List<TopItem> topItems) {
        Cursor cursor = null;
        for (int i = 0; i < topItems.size(); i++) {
            //按照indexId和orderNo查
            cursor = query("select indexId from topItem where indexId = ? and orderNo = ? ",
                    new String[]{indexId, String.valueOf(topItems.get(i).getOrderNo())});
            if (cursor == null) continue;
            try {
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("indexId", indexId);
                    values.put("img", topItems.get(i).getImg());
                    values.put("funcType", topItems.get(i).getFuncType());
                    values.put("funcIcon", topItems.get(i).getFuncIcon());
                    values.put("orderNo", topItems.get(i).getOrderNo());
                    values.put("funcURL", topItems.get(i).getFuncURL());
                    values.put("remark", topItems.get(i).getRemark());
                    values.put("funcName", topItems.get(i).getFuncName());
                    values.put("uuid", topItems.get(i).getUuid());
                    values.put("funcTypeName", topItems.get(i).getFuncTypeName());

                    super.insert("topItem", null, values);

                } else {
                    ContentValues values = new ContentValues();
                    values.put("indexId", indexId);
                    values.put("img", topItems.get(i).getImg());
                    values.put("funcType", topItems.get(i).getFuncType());
                    values.put("funcIcon", topItems.get(i).getFuncIcon());
                    values.put("orderNo", topItems.get(i).getOrderNo());
                    values.put("funcURL", topItems.get(i).getFuncURL());
                    values.put("remark", topItems.get(i).getRemark());
                    values.put("funcName", topItems.get(i).getFuncName());
                    values.put("uuid", topItems.get(i).getUuid());
                    values.put("funcTypeName", topItems.get(i).getFuncTypeName());

                    super.update("topItem", values, "indexId = ? and orderNo = ?",
                            new String[]{indexId, String.valueOf(topItems.get(i).getOrderNo())});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }

        }
    }

    public void deleteTopItemByIndexId(String indexId) {
        try {
            // Removes every item stored for this indexId.
            delete("topItem", "indexId=?", new String[]{indexId});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存个人信息，、这里只存最新的数据。
     */
    public void saveAccount(Account account) {
        //删除表中所有数据，只保存最新的数据
        delete("account","",new String[]{});
        //查询是否有此uuid对应的数据,必须每次都查询
        Cursor cursor = query("select uuid from account where uuid = ? ", new String[]{account.getUuid()});
        // The select runs after the delete call on account; its result picks insert or update by
        // uuid, and a null cursor skips the save.
        if (cursor == null) return;
        try {
            // All account fields, password included, are copied column by column; the update
            // branch writes the same set of columns.
            if (!cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("isReceiveBoon", account.getIsReceiveBoon());
                values.put("start", account.getStart());
                values.put("id", account.getId());
                values.put("uuid", account.getUuid());
                values.put("resumeUUID", account.getResumeUUID());
                values.put("userName", account.getUserName());
                values.put("loginName", account.getLoginName());
                values.put("password", account.getPassword());
                values.put("gender", account.getGender());
                values.put("email", account.getEmail());
                values.put("phone", account.getPhone());

                values.put("regTime", account.getRegTime());
                values.put("endtime", account.getEndtime());
                values.put("isEnable", account.getIsEnable());
                values.put("ptUuid", account.getPtUuid());
                values.put("cpyUUID", account.getCpyUUID());
                values.put("companname", account.getCompanname());
                values.put("empUUID", account.getEmpUUID());

                values.put("companstatus", account.getCompanstatus());
                values.put("type", account.getType());

                values.put("isBind", account.getIsBind());
                values.put("idCard", account.getIdCard());
                values.put("isPublicInfo", account.getIsPublicInfo());
                values.put("isReceivePush", account.getIsReceivePush());
                values.put("nowDep", account.getNowDep());
                values.put("orgUUID", account.getOrgUUID());
                values.put("cpyName", account.getCpyName());
                values.put("empType", account.getEmpType());
                values.put("showName", account.getShowName());
                values.put("nowPost", account.getNowPost());
                values.put("postName", account.getPostName());
                values.put("entryDate", account.getEntryDate());
                values.put("openid", account.getOpenid());
                values.put("head", account.getHead());

                super.insert("account", null, values);

            } else {
                ContentValues values = new ContentValues();

                values.put("isReceiveBoon", account.getIsReceiveBoon());
                values.put("start", account.getStart());
                values.put("id", account.getId());
                values.put("uuid", account.getUuid());
                values.put("resumeUUID", account.getResumeUUID());
                values.put("userName", account.getUserName());
                values.put("loginName", account.getLoginName());
                values.put("password", account.getPassword());
                values.put("gender", account.getGender());
                values.put("email", account.getEmail());
                values.put("phone", account.getPhone());

                values.put("regTime", account.getRegTime());
                values.put("endtime", account.getEndtime());
                values.put("isEnable", account.getIsEnable());
                values.put("ptUuid", account.getPtUuid());
                values.put("cpyUUID", account.getCpyUUID());
                values.put("companname", account.getCompanname());
                values.put("empUUID", account.getEmpUUID());

                values.put("companstatus", account.getCompanstatus());
                values.put("type", account.getType());

                values.put("isBind", account.getIsBind());
                values.put("idCard", account.getIdCard());
                values.put("isPublicInfo", account.getIsPublicInfo());
                values.put("isReceivePush", account.getIsReceivePush());
                values.put("nowDep", account.getNowDep());
                values.put("orgUUID", account.getOrgUUID());
                values.put("cpyName", account.getCpyName());
                values.put("empType", account.getEmpType());
                values.put("showName", account.getShowName());
                values.put("nowPost", account.getNowPost());
                values.put("postName", account.getPostName());
                values.put("entryDate", account.getEntryDate());
                values.put("openid", account.getOpenid());
                values.put("head", account.getHead());


                // Matches by uuid, so only the row for this account is rewritten.
                super.update("account", values, "uuid = ?",
                        new String[]{account.getUuid()});

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }

    /**
     * 获取最新保存的账号信息
     */
    public Account getCurrentAccount() {
        // A new Account is returned even when nothing is stored or query returns null, so callers
        // get an empty object, never null. Every row is copied onto the same object, so with
        // several rows the last one wins. Indexes follow the select list; head at 33 is the only
        // column read as an int.
        Account account = new Account();
        Cursor cursor = query("select start,id,uuid,resumeUUID,userName,loginName,password,gender,email,phone,regTime,endtime,isEnable,ptUuid,cpyUUID,companname,empUUID,companstatus,type,isBind,idCard,isPublicInfo,isReceivePush,nowDep,orgUUID,cpyName,empType,showName,nowPost,postName,entryDate ,isReceiveBoon,openid,head from account ", new String[]{});
        if (cursor == null) return account;
        try {
            if (cursor.moveToFirst()) {
                do {
                    account.setStart(cursor.getString(0));
                    account.setId(cursor.getString(1));
                    account.setUuid(cursor.getString(2));
                    account.setResumeUUID(cursor.getString(3));
                    account.setUserName(cursor.getString(4));
                    account.setLoginName(cursor.getString(5));
                    account.setPassword(cursor.getString(6));

                    account.setGender(cursor.getString(7));
                    account.setEmail(cursor.getString(8));
                    account.setPhone(cursor.getString(9));
                    account.setRegTime(cursor.getString(10));
                    account.setEndtime(cursor.getString(11));
                    account.setIsEnable(cursor.getString(12));

                    account.setPtUuid(cursor.getString(13));
                    account.setCpyUUID(cursor.getString(14));
                    account.setCompanname(cursor.getString(15));
                    account.setEmpUUID(cursor.getString(16));
                    account.setCompanstatus(cursor.getString(17));
                    account.setType(cursor.getString(18));

                    account.setIsBind(cursor.getString(19));
                    account.setIdCard(cursor.getString(20));
                    account.setIsPublicInfo(cursor.getString(21));
                    account.setIsReceivePush(cursor.getString(22));
                    account.setNowDep(cursor.getString(23));
                    account.setOrgUUID(cursor.getString(24));

                    account.setCpyName(cursor.getString(25));
                    account.setEmpType(cursor.getString(26));
                    account.setShowName(cursor.getString(27));
                    account.setNowPost(cursor.getString(28));
                    account.setPostName(cursor.getString(29));
                    account.setEntryDate(cursor.getString(30));

                    account.setIsReceiveBoon(cursor.getString(31));

                    account.setOpenid(cursor.getString(32));
                    account.setHead(cursor.getInt(33));

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return account;
    }

    public void deleteCurrentAccount() {
        try {
            // Wipes the account table; this is the only method here that calls the base rollback
            // after printing a failure.
            execute("delete from account");
        } catch (Exception e) {
            e.printStackTrace();
            rollback();
        }
    }

    /**
     *更新当前用户对应的empUUID
     * @param empUUID
     */
    public void updateCurrentAccountByempUUID(String empUUID){
        ContentValues values = new ContentValues();
        values.put("empUUID", empUUID);
        // The where text is empty and no arguments are bound, so which rows change is left to the
        // base update; saveAccount calls delete on account before each save.
        update("account", values, "",
                new String[]{});
    }

    /**
     * Same pattern as updateCurrentAccountByempUUID, changing only isBind.
     */
    public void updateCurrentAccountByisBind(String isBind){
        ContentValues values = new ContentValues();
        values.put("isBind", isBind);
        update("account", values, "",
                new String[]{});
    }
}
