/*
 * Pairs recommended-case type codes 1 to 5 with their display titles; each code matches the title
 * with the same numeric suffix.
 */
package com.selvelio.lawdaoyibook.annotations;

public @interface RecommendCaseCode {

    int typeCode_1 = 1;
    int typeCode_2 = 2;
    int typeCode_3 = 3;
    int typeCode_4 = 4;
    int typeCode_5 = 5;
    String typeCodeTitle_1 = "精选案例";
    String typeCodeTitle_2 = "法院精选";
    String typeCodeTitle_3 = "最高检精选";
    String typeCodeTitle_4 = "审判精选";
    String typeCodeTitle_5 = "司法精选";

}
