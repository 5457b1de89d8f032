/*
 * Reads and writes the dashboard time string in Hawk storage through the nested get and put
 * classes, which share one storage key. Hawk errors are printed and swallowed, so a failed read
 * returns an empty string and a failed write is lost.
 */
package ic.buzzebees.utils;

import com.orhanobut.hawk.Hawk;

public class Pref {

    private static final String appId = "appId";
    private static final String dashboardTime = "dashboard_time";


    public static void clear() {
    }

    public static class get {

        public static String dashboardTime() {
            String time = "";
            try {
                time = Hawk.get(dashboardTime, "");
            }catch (Exception e){
                e.printStackTrace();
            }
            return time;
        }

    }

    public static class put {

        public static void dashboardTime(final String dashboard_time) {
            try {
                Hawk.put(Pref.dashboardTime, dashboard_time);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }



}
