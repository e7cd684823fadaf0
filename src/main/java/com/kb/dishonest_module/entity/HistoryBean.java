/*
 * Maps one history record from JSON through Gson's @SerializedName keys and makes it Parcelable so
 * it can be passed between Android components. Each writeToParcel writes fields in the exact order
 * its matching Parcel constructor reads them, and the nested types follow the same pairing:
 * HistoryBean writes a DishonestRecordJSONDTO, which writes a RiskpersonnelDTO and a
 * DetailsBean.DishonestPersonDTO. RiskpersonnelDTO writes a presence byte before each nullable
 * Integer so that null survives the round trip. The selection flag isChoice is only held in memory
 * and is never parcelled.
 */
package com.kb.dishonest_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryBean implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("gender")
    private String gender;
    @SerializedName("identityNumber")
    private String identityNumber;
    @SerializedName("dishonestRecord")
    private String dishonestRecord;
    @SerializedName("recordType")
    private String recordType;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("appName")
    private String appName;
    @SerializedName("version")
    private String version;
    @SerializedName("market")
    private String market;
    @SerializedName("dishonestRecordJSON")
    private DishonestRecordJSONDTO dishonestRecordJSON;

    private boolean isChoice;//自定义属性是否选中

    /**
     * Reads values in the same order writeToParcel writes them, eleven strings and then the nested
     * record, so reordering either side shifts every later field.
     */
    protected HistoryBean(Parcel in) {
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        gender = in.readString();
        identityNumber = in.readString();
        dishonestRecord = in.readString();
        recordType = in.readString();
        createTime = in.readString();
        appName = in.readString();
        version = in.readString();
        market = in.readString();
        // The DTO's class loader lets Android instantiate the nested Parcelable, and a null
        // written by writeParcelable comes back as null.
        dishonestRecordJSON = in.readParcelable(DishonestRecordJSONDTO.class.getClassLoader());
    }

    /**
     * Android needs this static CREATOR to rebuild the object on the receiving side of an Intent
     * or Bundle.
     */
    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel in) {
            return new HistoryBean(in);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * UI selection state, for example marking a row as chosen in a list, kept apart from the
     * server data.
     */
    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * Must stay in step with the Parcel constructor: any field added here has to be read at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(identityNumber);
        dest.writeString(dishonestRecord);
        dest.writeString(recordType);
        dest.writeString(createTime);
        dest.writeString(appName);
        dest.writeString(version);
        dest.writeString(market);
        // Flags are passed through so the nested object is written under the same write conditions
        // as its parent.
        dest.writeParcelable(dishonestRecordJSON, flags);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getDishonestRecord() {
        return dishonestRecord;
    }

    public void setDishonestRecord(String dishonestRecord) {
        this.dishonestRecord = dishonestRecord;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public DishonestRecordJSONDTO getDishonestRecordJSON() {
        return dishonestRecordJSON;
    }

    public void setDishonestRecordJSON(DishonestRecordJSONDTO dishonestRecordJSON) {
        this.dishonestRecordJSON = dishonestRecordJSON;
    }

    /**
     * Holds the parsed form of the record's "dishonestRecordJSON" object, with its risk-personnel
     * section and its dishonest-person section.
     */
    public static class DishonestRecordJSONDTO implements Parcelable {
        @SerializedName("riskpersonnel")
        private RiskpersonnelDTO riskpersonnel;
        /**
         * The JSON key "dishonestPerson" fills a field named personDTO, whose type is reused from
         * DetailsBean.
         */
        @SerializedName("dishonestPerson")
        private DetailsBean.DishonestPersonDTO personDTO;
        /**
         * Reads riskpersonnel first and personDTO second, which matches the write order in
         * writeToParcel.
         */
        protected DishonestRecordJSONDTO(Parcel in) {
            riskpersonnel = in.readParcelable(RiskpersonnelDTO.class.getClassLoader());
            personDTO = in.readParcelable(DetailsBean.DishonestPersonDTO.class.getClassLoader());
        }

        public static final Creator<DishonestRecordJSONDTO> CREATOR = new Creator<DishonestRecordJSONDTO>() {
            @Override
            public DishonestRecordJSONDTO createFromParcel(Parcel in) {
                return new DishonestRecordJSONDTO(in);
            }

            @Override
            public DishonestRecordJSONDTO[] newArray(int size) {
                return new DishonestRecordJSONDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nested object is written with its own class name, so either one may be null.
            dest.writeParcelable(riskpersonnel,flags);
            dest.writeParcelable(personDTO,flags);
        }

        public DetailsBean.DishonestPersonDTO getPersonDTO() {
            return personDTO;
        }

        public void setPersonDTO(DetailsBean.DishonestPersonDTO personDTO) {
            this.personDTO = personDTO;
        }

        public RiskpersonnelDTO getRiskpersonnel() {
            return riskpersonnel;
        }

        public void setRiskpersonnel(RiskpersonnelDTO riskpersonnel) {
            this.riskpersonnel = riskpersonnel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Integer fields are boxed so that a key missing from the JSON stays null instead of
         * becoming 0, and the parcel code keeps that null.
         */
        public static class RiskpersonnelDTO implements Parcelable{
            @SerializedName("hid")
            private String hid;
            @SerializedName("boss_nums")
            private Integer bossNums;
            /**
             * The JSON key "name" maps to nameX, apart from the outer record's own name field.
             */
            @SerializedName("name")
            private String nameX;
            @SerializedName("page")
            private Integer page;
            @SerializedName("max_pages")
            private Integer maxPages;
            /**
             * List elements use DetailsBean's BossListDTO type, so they are parcelled with that
             * class's CREATOR.
             */
            @SerializedName("boss_list")
            private List<DetailsBean.RiskpersonnelDTO.BossListDTO> bossList;

            /**
             * Read order: hid, then flag and int for bossNums, nameX, flag and int for page, flag
             * and int for maxPages, and finally the list.
             */
            protected RiskpersonnelDTO(Parcel in) {
                hid = in.readString();
                // A flag byte of 0 means null and no int follows. For example, bossNums 3 is
                // stored as byte 1 and then int 3, while null is stored as byte 0 alone.
                if (in.readByte() == 0) {
                    bossNums = null;
                } else {
                    bossNums = in.readInt();
                }
                nameX = in.readString();
                if (in.readByte() == 0) {
                    page = null;
                } else {
                    page = in.readInt();
                }
                if (in.readByte() == 0) {
                    maxPages = null;
                } else {
                    maxPages = in.readInt();
                }
                // createTypedArrayList returns null when writeTypedList stored a null list, so a
                // missing boss list stays null instead of becoming empty.
                bossList = in.createTypedArrayList(DetailsBean.RiskpersonnelDTO.BossListDTO.CREATOR);

            }

            public static final Creator<RiskpersonnelDTO> CREATOR = new Creator<RiskpersonnelDTO>() {
                @Override
                public RiskpersonnelDTO createFromParcel(Parcel in) {
                    return new RiskpersonnelDTO(in);
                }

                @Override
                public RiskpersonnelDTO[] newArray(int size) {
                    return new RiskpersonnelDTO[size];
                }
            };

            /**
             * The write sequence must mirror the Parcel constructor byte for byte, including the
             * presence flags.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(hid);
                // Checking for null first avoids unboxing a null Integer, which would throw a
                // NullPointerException when writeInt is called.
                if (bossNums == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(bossNums);
                }
                dest.writeString(nameX);
                if (page == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(page);
                }
                if (maxPages == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(maxPages);
                }
                // Each element is written through its own writeToParcel, with no per-item class
                // name.
                dest.writeTypedList(bossList);
            }

            public String getHid() {
                return hid;
            }

            public void setHid(String hid) {
                this.hid = hid;
            }

            public Integer getBossNums() {
                return bossNums;
            }

            public void setBossNums(Integer bossNums) {
                this.bossNums = bossNums;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public Integer getPage() {
                return page;
            }

            public void setPage(Integer page) {
                this.page = page;
            }

            public Integer getMaxPages() {
                return maxPages;
            }

            public void setMaxPages(Integer maxPages) {
                this.maxPages = maxPages;
            }

            public List<DetailsBean.RiskpersonnelDTO.BossListDTO> getBossList() {
                return bossList;
            }

            public void setBossList(List<DetailsBean.RiskpersonnelDTO.BossListDTO> bossList) {
                this.bossList = bossList;
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
