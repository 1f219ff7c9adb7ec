/*
 * Ten callbacks, each taking a distinct bean type. An implementer receives message, weather,
 * status, product, device and sale data independently, and the interface imposes no order on these
 * calls.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.HomeMessageBean;
import com.pelterio.ksgj.bean.HomeProductBean;
import com.pelterio.ksgj.bean.HomeProductDeviceBean;
import com.pelterio.ksgj.bean.HomeSaleBean;
import com.pelterio.ksgj.bean.HomeSaleGeneralBean;
import com.pelterio.ksgj.bean.HomeStatusBean;
import com.pelterio.ksgj.bean.HomeWeatherBean;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.ReportProductPowerBean;

public interface HomeFragmentView extends BaseView {

    void setMsg(HomeMessageBean result);


    void setWeather(HomeWeatherBean result);

    void setStatus(HomeStatusBean result);

    void setProductData(HomeProductBean result);

    void setDeviceData(HomeProductDeviceBean result);

    void setSaleData(HomeSaleBean result);

    void setSaleGeneral(HomeSaleGeneralBean result);

    /**
     * Takes the shared PublicHorizontalBarBean, whose ListBean entries
     * ReportFragmentView.setStoneSaleData receives instead of the whole bean.
     */
    void setSaleStone(PublicHorizontalBarBean result);

    /**
     * Takes ReportProductPowerBean, while the report views' methods of the same name take
     * PublicDoubleBarBean.
     */
    void setProductPowerBean( ReportProductPowerBean result);
    void setProductAndMoney( PublicDoubleBarBean result);
}
