/*
 * Groups six configuration sections: one ConfigFreeTopsBean and five lists, three of which share
 * the ConfigBean type. Each field has a plain getter and setter with no defaults, so an absent
 * section stays null.
 */
package com.obrinex.fanliapp.result;

import com.obrinex.fanliapp.bean.ConfigBannerPicBean;
import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.bean.ConfigFreeTopsBean;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

import java.util.List;

public class MobileConfigHomeResult {

    /**
     * Fields are package-private rather than private, so classes in this package can read or
     * assign them without the accessors.
     */
    List<ConfigGoodsClassifiesBean> configGoodsClassifies;
    List<ConfigBannerPicBean> configBannerPic;
    ConfigFreeTopsBean configFreeTops;
    /**
     * configColumns, configActivities and configDayShoppings share ConfigBean, so the type alone
     * cannot tell them apart; the field chosen decides which section an entry belongs to.
     */
    List<ConfigBean> configColumns;
    List<ConfigBean> configActivities;
    List<ConfigBean> configDayShoppings;

    /**
     * Getters return the stored lists themselves, so changes through them are visible here.
     */
    public List<ConfigBean> getConfigActivities() {
        return configActivities;
    }

    public List<ConfigBannerPicBean> getConfigBannerPic() {
        return configBannerPic;
    }

    public List<ConfigBean> getConfigColumns() {
        return configColumns;
    }

    public List<ConfigBean> getConfigDayShoppings() {
        return configDayShoppings;
    }

    public ConfigFreeTopsBean getConfigFreeTops() {
        return configFreeTops;
    }

    public List<ConfigGoodsClassifiesBean> getConfigGoodsClassifies() {
        return configGoodsClassifies;
    }

    public void setConfigActivities(List<ConfigBean> configActivities) {
        this.configActivities = configActivities;
    }

    public void setConfigBannerPic(List<ConfigBannerPicBean> configBannerPic) {
        this.configBannerPic = configBannerPic;
    }

    public void setConfigColumns(List<ConfigBean> configColumns) {
        this.configColumns = configColumns;
    }

    public void setConfigDayShoppings(List<ConfigBean> configDayShoppings) {
        this.configDayShoppings = configDayShoppings;
    }

    public void setConfigFreeTops(ConfigFreeTopsBean configFreeTops) {
        this.configFreeTops = configFreeTops;
    }

    public void setConfigGoodsClassifies(List<ConfigGoodsClassifiesBean> configGoodsClassifies) {
        this.configGoodsClassifies = configGoodsClassifies;
    }
}
