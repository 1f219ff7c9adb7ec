/*
 * setLocation and setOldLocation take the same FreightCarAddressBean type, so only the method
 * called tells the two deliveries apart. Car details arrive separately as a FreightCarDetailBean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.FreightCarAddressBean;
import com.pelterio.ksgj.bean.FreightCarDetailBean;

public interface FreightCarAddressView extends BaseView {
    void setLocation(FreightCarAddressBean result);
    void setOldLocation(FreightCarAddressBean result);
    void setCarData(FreightCarDetailBean result);
}
