/* Missing from the first commit; written from its users: CityActivity, CityListAdapter,
 * CityViewModel, LawyerApi, MyHttpRetrofit. */
package com.kb.lawyer_module.entity;

/**
 * One area of the area tree (province, city, district). level 3 is the last level; id is the
 * parent id (pid) of the next level's request.
 */
public class AreaListBean {

    private int id;
    private String title;
    private int level;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }
}
