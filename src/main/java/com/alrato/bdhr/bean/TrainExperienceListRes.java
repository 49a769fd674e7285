package com.alrato.bdhr.bean;

import java.util.List;

/**
 * Description: <培训经历后台返回数据><br>
 */

public class TrainExperienceListRes extends BaseBean{
    /**
     * Null until set; the getter hands back this same list, so changes made through it show up in
     * the bean.
     */
    private List<TrainExperience> busUserTrainList;

    public List<TrainExperience> getBusUserTrainList() {
        return busUserTrainList;
    }

    public void setBusUserTrainList(List<TrainExperience> busUserTrainList) {
        this.busUserTrainList = busUserTrainList;
    }
}
