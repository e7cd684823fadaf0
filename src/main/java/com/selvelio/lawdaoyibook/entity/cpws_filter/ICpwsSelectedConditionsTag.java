package com.selvelio.lawdaoyibook.entity.cpws_filter;

/**
 * 类描述：筛选条件的标签接口
 */
public interface ICpwsSelectedConditionsTag {

    /**
     * 筛选条件的标签名称，显示在已选条件区域
     */
    String getNodeTag();
}
