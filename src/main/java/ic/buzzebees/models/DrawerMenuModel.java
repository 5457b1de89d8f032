/*
 * Holds one entry of an expandable drawer menu: a label, an optional icon, and either an Intent or
 * a list of SubMenuItemModel children. As a ParentListItem, it supplies the expandable
 * RecyclerView library with its children through getChildItemList.
 */
package ic.buzzebees.models;

import android.content.Intent;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class DrawerMenuModel implements ParentListItem {
    private List<SubMenuItemModel> mSubitems;
    private String textMenu;
    private Intent intent;
    private boolean isLanguage;
    /**
     * Nullable, so an entry may have no icon.
     */
    private Integer icon = null;

    public DrawerMenuModel(String textMenu, Intent intent, Integer icon) {
        this.intent = intent;
        this.textMenu = textMenu;
        this.isLanguage = false;
        this.icon = icon;
    }

    public DrawerMenuModel(String textMenu, Intent intent, boolean isLanguage, Integer icon) {
        this.intent = intent;
        this.textMenu = textMenu;
        this.isLanguage = isLanguage;
        this.icon = icon;
    }

    /**
     * Builds an entry that has children; intent stays null and isLanguage stays false.
     */
    public DrawerMenuModel(String textMenu, List<SubMenuItemModel> subitems, Integer icon) {
        this.mSubitems = subitems;
        this.textMenu = textMenu;
        this.icon = icon;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getTextMenu() {
        return textMenu;
    }

    public boolean isLanguage() {
        return isLanguage;
    }

    /**
     * Null for entries built by either Intent constructor, because only this list constructor sets
     * mSubitems.
     */
    @Override
    public List<?> getChildItemList() {
        return mSubitems;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
