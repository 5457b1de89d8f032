/*
 * Wraps a list of DashboardModel entries; the list is null until setListDashboard is called and is
 * returned as stored.
 */
package com.pelleren.libs.models.dashboard;

import java.util.List;

public class DashboardDataModel {

     private List<DashboardModel> listDashboard;

     public void setListDashboard(List<DashboardModel> listDashboard) {
          this.listDashboard = listDashboard;
     }

     public List<DashboardModel> getListDashboard() {
          return listDashboard;
     }
}
