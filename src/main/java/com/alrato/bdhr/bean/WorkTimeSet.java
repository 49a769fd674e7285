/*
 * Wraps a single WorkTimeSetBean holding one employee's work-time settings. These are a cycle, on
 * and off work times, siestaHour, on and off state codes, on and off sign times and a photo flag,
 * keyed by the bean's own uuid and the employee's uuid. Both classes are plain mutable beans and
 * neither implements Serializable. The wrapper's toString nests the inner bean's full output.
 */
package com.alrato.bdhr.bean;

public class WorkTimeSet{
    /**
     * Null until set, in which case toString prints workTimeSet=null.
     */
    private WorkTimeSetBean workTimeSet;

    public WorkTimeSetBean getWorkTimeSet() {
        return workTimeSet;
    }

    public void setWorkTimeSet(WorkTimeSetBean workTimeSet) {
        this.workTimeSet = workTimeSet;
    }

    @Override
    public String toString() {
        return "WorkTimeSet{" +
                "workTimeSet=" + workTimeSet +
                '}';
    }

    /**
     * Time fields are Strings kept exactly as supplied, so working out lateness or overlap between
     * toWorkTime, offWorkTime and the sign times needs parsing by the caller.
     */
    public static class WorkTimeSetBean {
        private String uuid;
        private String empUUID;
        private String cycle;
        private String toWorkTime;
        private String offWorkTime;
        private String siestaHour;
        /**
         * toWorkTimeState and offWorkTimeState are raw int codes that default to 0; this class has
         * no mapping from them to meanings.
         */
        private int toWorkTimeState;
        private int offWorkTimeState;
        private String toSignTime;
        private String offSignTime;
        /**
         * Stored as an int rather than a boolean; with getIsPhoto/setIsPhoto the JavaBeans
         * property name is isPhoto.
         */
        private int isPhoto;

        /**
         * Prints all eleven fields, so a logged instance shows the full schedule.
         */
        @Override
        public String toString() {
            return "WorkTimeSetBean{" +
                    "uuid='" + uuid + '\'' +
                    ", empUUID='" + empUUID + '\'' +
                    ", cycle='" + cycle + '\'' +
                    ", toWorkTime='" + toWorkTime + '\'' +
                    ", offWorkTime='" + offWorkTime + '\'' +
                    ", siestaHour='" + siestaHour + '\'' +
                    ", toWorkTimeState=" + toWorkTimeState +
                    ", offWorkTimeState=" + offWorkTimeState +
                    ", toSignTime='" + toSignTime + '\'' +
                    ", offSignTime='" + offSignTime + '\'' +
                    ", isPhoto=" + isPhoto +
                    '}';
        }

        public int getIsPhoto() {
            return isPhoto;
        }

        public void setIsPhoto(int isPhoto) {
            this.isPhoto = isPhoto;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getEmpUUID() {
            return empUUID;
        }

        public void setEmpUUID(String empUUID) {
            this.empUUID = empUUID;
        }

        /**
         * siestaHour is a String, not a number, so any arithmetic on it needs parsing first.
         */
        public String getSiestaHour() {
            return siestaHour;
        }

        public void setSiestaHour(String siestaHour) {
            this.siestaHour = siestaHour;
        }

        public String getToSignTime() {
            return toSignTime;
        }

        public void setToSignTime(String toSignTime) {
            this.toSignTime = toSignTime;
        }

        public String getOffSignTime() {
            return offSignTime;
        }

        public void setOffSignTime(String offSignTime) {
            this.offSignTime = offSignTime;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getToWorkTime() {
            return toWorkTime;
        }

        public void setToWorkTime(String toWorkTime) {
            this.toWorkTime = toWorkTime;
        }

        public String getOffWorkTime() {
            return offWorkTime;
        }

        public void setOffWorkTime(String offWorkTime) {
            this.offWorkTime = offWorkTime;
        }

        public int getToWorkTimeState() {
            return toWorkTimeState;
        }

        public void setToWorkTimeState(int toWorkTimeState) {
            this.toWorkTimeState = toWorkTimeState;
        }

        public int getOffWorkTimeState() {
            return offWorkTimeState;
        }

        public void setOffWorkTimeState(int offWorkTimeState) {
            this.offWorkTimeState = offWorkTimeState;
        }
    }
}
