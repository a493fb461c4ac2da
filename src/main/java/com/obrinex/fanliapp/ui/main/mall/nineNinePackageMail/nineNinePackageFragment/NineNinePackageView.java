package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;

import java.util.List;

/**
 * ProductListObserver never passes null products. Data it cannot read arrives as an empty list.
 */
interface NineNinePackageView extends MvpView{

    /**
     * api return products in category
     * @param pageNum page index
     * @param products products
     */
    void showProducts(int pageNum, String totalNum, List<MobileGoodsGetColumn2DataBean> products);

}
