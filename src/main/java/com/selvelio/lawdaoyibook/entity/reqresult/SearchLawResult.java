/*
 * Gson result of a law search, grouped into eight category buckets, each with a total, a next-page
 * flag and a LawBean list. getLawData selects one bucket by its JSON key name and returns its list
 * and total as a pair. Callers therefore pass the same strings that appear in the @SerializedName
 * annotations.
 */
package com.selvelio.lawdaoyibook.entity.reqresult;

import com.google.gson.annotations.SerializedName;
import com.yz.lawreadlibrary.bean.LawBean;
import com.dalbelia.basemodule.mode.tuple.Tuple2;

import java.util.List;

public class SearchLawResult {
    @SerializedName("lfjs")
    private Bean lfjs;

    @SerializedName("dfxfg")
    private Bean dfxfg;

    @SerializedName("flfg")
    private Bean flfg;
    @SerializedName("sfjs")
    private Bean sfjs;

    @SerializedName("xzfg")
    private Bean xzfg;

    @SerializedName("jcfg")
    private Bean jcfg;

    @SerializedName("bmgz")
    private Bean bmgz;

    @SerializedName("dfzfgz")
    private Bean dfzfgz;

    public Bean getLfjs() {
        return lfjs;
    }

    public Bean getDfxfg() {
        return dfxfg;
    }

    public Bean getFlfg() {
        return flfg;
    }

    public Bean getSfjs() {
        return sfjs;
    }

    public Bean getXzfg() {
        return xzfg;
    }

    public Bean getJcfg() {
        return jcfg;
    }

    public Bean getBmgz() {
        return bmgz;
    }

    public Bean getDfzfgz() {
        return dfzfgz;
    }


    /**
     * A bucket's hasNest is a boxed Boolean, so it stays null when the key is absent from the
     * JSON, unlike the primitive total, which defaults to 0.
     */
    public static class Bean {
        @SerializedName("total")
        private int total;
        @SerializedName("hasNest")
        private Boolean hasNest;
        @SerializedName("list")
        private List<LawBean> list;

        public int getTotal() {
            return total;
        }

        public Boolean getHasNest() {
            return hasNest;
        }

        public List<LawBean> getList() {
            return list;
        }
    }


    /**
     * 获取数据
     */
    public static Tuple2<List<LawBean>, Integer> getLawData(String type, SearchLawResult searchLawResult) {
        // A null searchLawResult skips the lookup and yields (null, 0).
        if (searchLawResult != null) {
            Bean bean = null;
            // Matches type exactly against the eight JSON key names. For example, "jcfg" selects
            // getJcfg(), while an unknown or null type leaves bean null.
            if ("flfg".equals(type)) {
                bean = searchLawResult.getFlfg();
            } else if ("lfjs".equals(type)) {
                bean = searchLawResult.getLfjs();
            } else if ("sfjs".equals(type)) {
                bean = searchLawResult.getSfjs();
            } else if ("xzfg".equals(type)) {
                bean = searchLawResult.getXzfg();
            } else if ("dfxfg".equals(type)) {
                bean = searchLawResult.getDfxfg();
            } else if ("jcfg".equals(type)) {
                bean = searchLawResult.getJcfg();
            } else if ("bmgz".equals(type)) {
                bean = searchLawResult.getBmgz();
            } else if ("dfzfgz".equals(type)) {
                bean = searchLawResult.getDfzfgz();
            }
            // The list inside a present bucket may still be null if the JSON lacked it; only the
            // total is guaranteed to be a number.
            if (bean != null) {
                return Tuple2.newInstance(bean.getList(), bean.getTotal());
            }
        }
        // Shared fallback for a null result, an unknown type or a missing bucket: no list and a
        // total of 0.
        return Tuple2.newInstance(null, 0);
    }
}
