package com.alrato.bdhr.database;

/**
 * @ClassName: Configuration
 * @Description: 数据库表信息类
 */
public class Configuration {

    /**
     * 数据库名称
     */
    public static final String DatabaseFile = "BdrcDb.db3";

}
