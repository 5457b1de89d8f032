/*
 * Holds one child row of a DrawerMenuModel: a display name, an Intent and an optional Integer id.
 */
package ic.buzzebees.models;

import android.content.Intent;

public class SubMenuItemModel {

    private String mName;
    private Intent intent;
    private Integer id;

    /**
     * Leaves id null, so getId returns null and unboxing its result would throw.
     */
    public SubMenuItemModel(String name, Intent intent) {
        this.mName = name;
        this.intent = intent;
    }

    public SubMenuItemModel(String name, Intent intent, Integer id) {
        this.mName = name;
        this.intent = intent;
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return mName;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
