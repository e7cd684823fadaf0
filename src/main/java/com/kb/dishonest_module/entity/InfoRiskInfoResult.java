/* Missing from the first commit; written from its users: DishonestApi, DishonestApiUtils,
 * DishonestQueryResultActivity, DishonestQueryResultSampleActivity, DishonestRecordGroupFragment,
 * HistoryDishonestyBean, RiskChildrenListAdapter, RiskFragment, RiskInfoTypeListAdapter,
 * RiskListAdapter, RiskSampleFragment, RiskSurroundingActivity. */
package com.kb.dishonest_module.entity;

import java.util.List;

/**
 * Result of the dishonest-person query (dishonestPerson/v3/getDishonestInfoRiskInfo): the records
 * found for the person, the surrounding risk, and the user's remaining query count.
 */
public class InfoRiskInfoResult {

    private int vipCount;
    private DishonestDTO dishonest;
    private RiskDTO risk;

    public int getVipCount() {
        return vipCount;
    }

    public DishonestDTO getDishonest() {
        return dishonest;
    }

    public RiskDTO getRisk() {
        return risk;
    }

    /**
     * The person and the dishonesty records found for them.
     */
    public static class DishonestDTO {
        private String name;
        private String gender;
        private String identityNumber;
        private List<DishonestList> list;

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public List<DishonestList> getList() {
            return list;
        }
    }

    /**
     * Surrounding risk: summary groups (humanRiskInfo) and type groups (humanRiskInfoTypeList).
     * uniqueId identifies the person for the follow-up requests.
     */
    public static class RiskDTO {
        private String uniqueId;
        private List<HumanRiskInfoDTO> humanRiskInfo;
        private List<HumanRiskInfoTypeListDTO> humanRiskInfoTypeList;

        public String getUniqueId() {
            return uniqueId;
        }

        public List<HumanRiskInfoDTO> getHumanRiskInfo() {
            return humanRiskInfo;
        }

        public List<HumanRiskInfoTypeListDTO> getHumanRiskInfoTypeList() {
            return humanRiskInfoTypeList;
        }

        /**
         * A summary group: its title, the count the server reports and its entries.
         */
        public static class HumanRiskInfoDTO {
            private String title;
            private int total;
            private List<HumanRiskInfoTypeListDTO.ListDTO> list;

            public String getTitle() {
                return title;
            }

            public int getTotal() {
                return total;
            }

            public List<HumanRiskInfoTypeListDTO.ListDTO> getList() {
                return list;
            }
        }

        /**
         * A type group and its entries; also the result of getHumanRiskSurroundingInfoTypeList.
         */
        public static class HumanRiskInfoTypeListDTO {
            private String title;
            private List<ListDTO> list;

            public String getTitle() {
                return title;
            }

            public List<ListDTO> getList() {
                return list;
            }

            /**
             * One entry; id and type select its details.
             */
            public static class ListDTO {
                private String id;
                private int type;
                private String title;

                public String getId() {
                    return id;
                }

                public int getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
