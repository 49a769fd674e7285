/*
 * Three-level tree of province, city and county, with the same areaId and areaName pair at each
 * level, nested as static classes. Setters at every level let either a JSON parser or code that
 * assembles the tree by hand fill it. Lists are stored by reference and stay null when a level has
 * no entries, so readers check getCities and getCounties before iterating.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * city.json 中的省; 键为 areaId, areaName, cities, counties (由 fastjson 按 setter 填充,
 * 也由本地库 provice/city/country 三张表组装)。
 */
public class AreaEntity {
    private String areaId;
    private String areaName;
    /**
     * Null until setCities is called or a cities key is parsed.
     */
    private List<CitiesBean> cities;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    /** 市 */
    public static class CitiesBean {
        private String areaId;
        private String areaName;
        /**
         * Counties belong to the city level; a province-level object has no field for them.
         */
        private List<CountiesBean> counties;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<CountiesBean> getCounties() {
            return counties;
        }

        public void setCounties(List<CountiesBean> counties) {
            this.counties = counties;
        }

        /** 县/区 */
        public static class CountiesBean {
            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }
    }
}
