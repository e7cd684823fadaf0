/*
 * Holds a detail response as nested plain objects that Gson fills from JSON. The top-level
 * DetailsBean pairs a person's document number, name and gender with two sub-results:
 * RiskpersonnelDTO with its list of BossListDTO entries, and DishonestPersonDTO with its list of
 * DatasDTO records. Every type nested under RiskpersonnelDTO, and DishonestPersonDTO with
 * DatasDTO, implements Parcelable. Each of those pairs a Parcel constructor with writeToParcel,
 * and the two sides must read and write the same fields in the same order. getRename, getDocNo and
 * RiskpersonnelDTO.getName substitute fixed literals for null, getGender maps the stored code to
 * text, and every other getter returns its field as stored, null included.
 */
package com.kb.dishonest_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 详情实体类.
 */
public class DetailsBean {

    @SerializedName("docNo")
    private String docNo;
    @SerializedName("rename")
    private String rename;
    /**
     * Stays 0 when the JSON has no gender key, because Gson assigns only keys that are present and
     * DetailsBean is built through its default constructor.
     */
    @SerializedName("gender")
    private int gender = 0;
    private RiskpersonnelDTO riskpersonnel;
    @SerializedName("dishonestPerson")
    private DishonestPersonDTO dishonestPerson;

    /**
     * Returns text rather than the stored code: exactly 1 yields the first literal, and every
     * other value, including the default 0 or an unexpected 2, yields the second. The setter takes
     * an int while the getter returns a String, so the raw code cannot be read back through this
     * class.
     */
    public String getGender() {
        return gender == 1 ? "男" : "女";
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Never returns null: a null rename, whether absent from the JSON or set explicitly, is
     * replaced by a fixed literal. Only null is checked, so an empty string passes through
     * unchanged.
     */
    public String getRename() {
        return rename == null ? "张三" : rename;
    }

    public void setRename(String rename) {
        this.rename = rename;
    }

    /**
     * Same null-only fallback as getRename, returning a fixed literal whenever docNo is null and
     * the stored value otherwise.
     */
    public String getDocNo() {
        return docNo == null ? "110101xxxxxxxx1234" : docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    /**
     * Has no fallback, unlike the string getters, so it returns null when the JSON lacks this
     * object.
     */
    public RiskpersonnelDTO getRiskpersonnel() {
        return riskpersonnel;
    }

    public void setRiskpersonnel(RiskpersonnelDTO riskpersonnel) {
        this.riskpersonnel = riskpersonnel;
    }

    /**
     * Also null when the key is absent, so callers must check it before reading getCount or
     * getDatas.
     */
    public DishonestPersonDTO getDishonestPerson() {
        return dishonestPerson;
    }

    public void setDishonestPerson(DishonestPersonDTO dishonestPerson) {
        this.dishonestPerson = dishonestPerson;
    }

    /**
     * Groups scalar values with a list of BossListDTO entries. Unlike every type nested inside it,
     * it does not implement Parcelable, so it cannot itself be written to a Parcel; DetailsBean
     * reaches it only through a plain field.
     */
    public static class RiskpersonnelDTO {

        private String hid;
        private int boss_nums;
        private String name;
        private int page;
        private int max_pages;

        /**
         * Keeps entries in the order of the JSON array, and stays null, not empty, when the key is
         * absent.
         */
        private List<BossListDTO> boss_list;

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public int getBoss_nums() {
            return boss_nums;
        }

        public void setBoss_nums(int boss_nums) {
            this.boss_nums = boss_nums;
        }

        /**
         * The one nested getter with a fallback: a null name becomes the same fixed literal that
         * getRename uses, while the field itself stays null.
         */
        public String getName() {
            return name == null ? "张三" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getMax_pages() {
            return max_pages;
        }

        public void setMax_pages(int max_pages) {
            this.max_pages = max_pages;
        }

        /**
         * Returns the stored list itself, or null, so changes made through the returned list alter
         * this object.
         */
        public List<BossListDTO> getBoss_list() {
            return boss_list;
        }

        public void setBoss_list(List<BossListDTO> boss_list) {
            this.boss_list = boss_list;
        }

        /**
         * One entry of boss_list, made of scalar ids and counts, a list of BossCompanyListDTO and
         * a single nested PartnersDTO. writeToParcel flattens the whole tree into a Parcel, and
         * the Parcel constructor rebuilds it.
         */
        public static class BossListDTO implements Parcelable {
            private int index;
            private int company_num;

            /**
             * Element type must stay Parcelable, because the list crosses the Parcel through
             * writeTypedList and createTypedArrayList.
             */
            private List<BossCompanyListDTO> boss_company_list;

            /**
             * A single object, not a list; its own partners field is where a list is held.
             */
            private PartnersDTO partners;
            private String logo;
            private String cid;
            private String hid;

            /**
             * Read order must mirror writeToParcel exactly: company_num, boss_company_list,
             * partners, logo, cid, hid, index. index is declared first but travels last. Changing the
             * order on one side only shifts every later value.
             */
            protected BossListDTO(Parcel in) {
                company_num = in.readInt();
                // createTypedArrayList returns null when writeTypedList was given a null list, so
                // a null boss_company_list comes back as null rather than as an empty list.
                boss_company_list = in.createTypedArrayList(BossCompanyListDTO.CREATOR);
                // readParcelable reads back the class name that writeParcelable stored and needs a
                // class loader that can resolve PartnersDTO; a null partners written on the other
                // side comes back as null.
                partners = in.readParcelable(PartnersDTO.class.getClassLoader());
                logo = in.readString();
                cid = in.readString();
                hid = in.readString();
                index = in.readInt();
            }

            /**
             * The Parcelable contract requires a public static field named exactly CREATOR, and
             * every Parcelable type below repeats this pattern. createFromParcel delegates to the
             * Parcel constructor, and newArray only allocates an array of nulls for the framework
             * to fill.
             */
            public static final Creator<BossListDTO> CREATOR = new Creator<BossListDTO>() {
                @Override
                public BossListDTO createFromParcel(Parcel in) {
                    return new BossListDTO(in);
                }

                @Override
                public BossListDTO[] newArray(int size) {
                    return new BossListDTO[size];
                }
            };

            /**
             * Just a stored value: nothing in this class numbers the entries, so it reads 0 unless
             * the JSON or setIndex supplies it.
             */
            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getCompany_num() {
                return company_num;
            }

            public void setCompany_num(int company_num) {
                this.company_num = company_num;
            }

            public List<BossCompanyListDTO> getBoss_company_list() {
                return boss_company_list;
            }

            public void setBoss_company_list(List<BossCompanyListDTO> boss_company_list) {
                this.boss_company_list = boss_company_list;
            }

            /**
             * Returns the nested PartnersDTO, whose own getPartners returns a list, so
             * getPartners().getPartners() reaches the Partners2DTO entries.
             */
            public PartnersDTO getPartners() {
                return partners;
            }

            public void setPartners(PartnersDTO partners) {
                this.partners = partners;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getHid() {
                return hid;
            }

            public void setHid(String hid) {
                this.hid = hid;
            }

            /**
             * Returns 0 because no written field is a file descriptor; every describeContents in
             * this file returns 0 for the same reason.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(company_num);
                // writeTypedList writes the list size, or -1 for null, then each element through
                // its own writeToParcel, which is what lets the reader know how many
                // BossCompanyListDTO objects to rebuild.
                dest.writeTypedList(boss_company_list);
                // flags is passed on only here, to the single nested object; the typed-list write
                // just above takes no flags argument.
                dest.writeParcelable(partners, flags);
                dest.writeString(logo);
                dest.writeString(cid);
                dest.writeString(hid);
                dest.writeInt(index);
            }

            /**
             * A company summary whose four fields are all Strings, including the one named as a
             * count, so no numeric conversion happens in this class.
             */
            public static class BossCompanyListDTO implements Parcelable {
                private String boss_company_list_province;
                private String boss_company_list_province_name;
                private String boss_company_list_province_cid;
                private String boss_company_list_province_company_nums;

                /**
                 * Four readString calls in declaration order, matching writeToParcel one for one;
                 * a null string written there reads back as null.
                 */
                protected BossCompanyListDTO(Parcel in) {
                    boss_company_list_province = in.readString();
                    boss_company_list_province_name = in.readString();
                    boss_company_list_province_cid = in.readString();
                    boss_company_list_province_company_nums = in.readString();
                }

                public static final Creator<BossCompanyListDTO> CREATOR = new Creator<BossCompanyListDTO>() {
                    @Override
                    public BossCompanyListDTO createFromParcel(Parcel in) {
                        return new BossCompanyListDTO(in);
                    }

                    @Override
                    public BossCompanyListDTO[] newArray(int size) {
                        return new BossCompanyListDTO[size];
                    }
                };

                public String getBoss_company_list_province() {
                    return boss_company_list_province;
                }

                public void setBoss_company_list_province(String boss_company_list_province) {
                    this.boss_company_list_province = boss_company_list_province;
                }

                public String getBoss_company_list_province_name() {
                    return boss_company_list_province_name;
                }

                public void setBoss_company_list_province_name(String boss_company_list_province_name) {
                    this.boss_company_list_province_name = boss_company_list_province_name;
                }

                public String getBoss_company_list_province_cid() {
                    return boss_company_list_province_cid;
                }

                public void setBoss_company_list_province_cid(String boss_company_list_province_cid) {
                    this.boss_company_list_province_cid = boss_company_list_province_cid;
                }

                public String getBoss_company_list_province_company_nums() {
                    return boss_company_list_province_company_nums;
                }

                public void setBoss_company_list_province_company_nums(String boss_company_list_province_company_nums) {
                    this.boss_company_list_province_company_nums = boss_company_list_province_company_nums;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    dest.writeString(boss_company_list_province);
                    dest.writeString(boss_company_list_province_name);
                    dest.writeString(boss_company_list_province_cid);
                    dest.writeString(boss_company_list_province_company_nums);
                }
            }

            /**
             * Holds one partner record: nine scalar fields plus two nested lists, Partners2DTO
             * entries in partners and OfficeDTO entries in office. Its list field partners is a
             * different field from BossListDTO.partners, which holds this object.
             */
            public static class PartnersDTO implements Parcelable {
                private int companyNum;
                private int serviceType;
                private int bossCertificate;
                private String hid;
                private int partnerIndex;

                private List<Partners2DTO> partners;
                private String name;
                private String headUrl;

                private List<OfficeDTO> office;
                private String introduction;
                private int partnerNum;
                private String cid;

                /**
                 * Twelve values come back in exactly the order writeToParcel emits them, with ints
                 * and strings interleaved and the two lists at the sixth and ninth positions.
                 * Reading any of them out of order makes the bytes of one field be taken as
                 * another, and every later field shifts with it.
                 */
                protected PartnersDTO(Parcel in) {
                    companyNum = in.readInt();
                    serviceType = in.readInt();
                    bossCertificate = in.readInt();
                    hid = in.readString();
                    partnerIndex = in.readInt();
                    partners = in.createTypedArrayList(Partners2DTO.CREATOR);
                    name = in.readString();
                    headUrl = in.readString();
                    office = in.createTypedArrayList(OfficeDTO.CREATOR);
                    introduction = in.readString();
                    partnerNum = in.readInt();
                    cid = in.readString();
                }

                public static final Creator<PartnersDTO> CREATOR = new Creator<PartnersDTO>() {
                    @Override
                    public PartnersDTO createFromParcel(Parcel in) {
                        return new PartnersDTO(in);
                    }

                    @Override
                    public PartnersDTO[] newArray(int size) {
                        return new PartnersDTO[size];
                    }
                };

                public int getCompanyNum() {
                    return companyNum;
                }

                public void setCompanyNum(int companyNum) {
                    this.companyNum = companyNum;
                }

                public int getServiceType() {
                    return serviceType;
                }

                public void setServiceType(int serviceType) {
                    this.serviceType = serviceType;
                }

                public int getBossCertificate() {
                    return bossCertificate;
                }

                public void setBossCertificate(int bossCertificate) {
                    this.bossCertificate = bossCertificate;
                }

                public String getHid() {
                    return hid;
                }

                public void setHid(String hid) {
                    this.hid = hid;
                }

                public int getPartnerIndex() {
                    return partnerIndex;
                }

                public void setPartnerIndex(int partnerIndex) {
                    this.partnerIndex = partnerIndex;
                }

                public List<Partners2DTO> getPartners() {
                    return partners;
                }

                public void setPartners(List<Partners2DTO> partners) {
                    this.partners = partners;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHeadUrl() {
                    return headUrl;
                }

                public void setHeadUrl(String headUrl) {
                    this.headUrl = headUrl;
                }

                public List<OfficeDTO> getOffice() {
                    return office;
                }

                public void setOffice(List<OfficeDTO> office) {
                    this.office = office;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public int getPartnerNum() {
                    return partnerNum;
                }

                public void setPartnerNum(int partnerNum) {
                    this.partnerNum = partnerNum;
                }

                public String getCid() {
                    return cid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel dest, int flags) {
                    // flags is not used in this method: every nested object goes through the
                    // one-argument writeTypedList, which takes no flags.
                    dest.writeInt(companyNum);
                    dest.writeInt(serviceType);
                    dest.writeInt(bossCertificate);
                    dest.writeString(hid);
                    dest.writeInt(partnerIndex);
                    dest.writeTypedList(partners);
                    dest.writeString(name);
                    dest.writeString(headUrl);
                    dest.writeTypedList(office);
                    dest.writeString(introduction);
                    dest.writeInt(partnerNum);
                    dest.writeString(cid);
                }

                /**
                 * One co-partner entry made of seven fields, two ints and five strings, written
                 * and read in declaration order.
                 */
                public static class Partners2DTO implements Parcelable {
                    private int bossCertificate;
                    private String hid;
                    private int coopCount;
                    private String companyName;
                    private String name;
                    private String cid;
                    private String headUrl;

                    protected Partners2DTO(Parcel in) {
                        bossCertificate = in.readInt();
                        hid = in.readString();
                        coopCount = in.readInt();
                        companyName = in.readString();
                        name = in.readString();
                        cid = in.readString();
                        headUrl = in.readString();
                    }

                    public static final Creator<Partners2DTO> CREATOR = new Creator<Partners2DTO>() {
                        @Override
                        public Partners2DTO createFromParcel(Parcel in) {
                            return new Partners2DTO(in);
                        }

                        @Override
                        public Partners2DTO[] newArray(int size) {
                            return new Partners2DTO[size];
                        }
                    };

                    public int getBossCertificate() {
                        return bossCertificate;
                    }

                    public void setBossCertificate(int bossCertificate) {
                        this.bossCertificate = bossCertificate;
                    }

                    public String getHid() {
                        return hid;
                    }

                    public void setHid(String hid) {
                        this.hid = hid;
                    }

                    public int getCoopCount() {
                        return coopCount;
                    }

                    public void setCoopCount(int coopCount) {
                        this.coopCount = coopCount;
                    }

                    public String getCompanyName() {
                        return companyName;
                    }

                    public void setCompanyName(String companyName) {
                        this.companyName = companyName;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getCid() {
                        return cid;
                    }

                    public void setCid(String cid) {
                        this.cid = cid;
                    }

                    public String getHeadUrl() {
                        return headUrl;
                    }

                    public void setHeadUrl(String headUrl) {
                        this.headUrl = headUrl;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(@NonNull Parcel dest, int flags) {
                        dest.writeInt(bossCertificate);
                        dest.writeString(hid);
                        dest.writeInt(coopCount);
                        dest.writeString(companyName);
                        dest.writeString(name);
                        dest.writeString(cid);
                        dest.writeString(headUrl);
                    }
                }

                /**
                 * One office record, whose cid is a long unlike the String cid fields elsewhere in
                 * this file, so it crosses the Parcel with writeLong and readLong.
                 */
                public static class OfficeDTO implements Parcelable {
                    private String area;
                    private int score;
                    private int total;
                    private String companyName;
                    private long cid;

                    protected OfficeDTO(Parcel in) {
                        area = in.readString();
                        score = in.readInt();
                        total = in.readInt();
                        companyName = in.readString();
                        cid = in.readLong();
                    }

                    public static final Creator<OfficeDTO> CREATOR = new Creator<OfficeDTO>() {
                        @Override
                        public OfficeDTO createFromParcel(Parcel in) {
                            return new OfficeDTO(in);
                        }

                        @Override
                        public OfficeDTO[] newArray(int size) {
                            return new OfficeDTO[size];
                        }
                    };

                    public String getArea() {
                        return area;
                    }

                    public void setArea(String area) {
                        this.area = area;
                    }

                    public int getScore() {
                        return score;
                    }

                    public void setScore(int score) {
                        this.score = score;
                    }

                    public int getTotal() {
                        return total;
                    }

                    public void setTotal(int total) {
                        this.total = total;
                    }

                    public String getCompanyName() {
                        return companyName;
                    }

                    public void setCompanyName(String companyName) {
                        this.companyName = companyName;
                    }

                    /**
                     * Returns the long as stored; comparing it with the String cid values of the
                     * other types needs a conversion on one side.
                     */
                    public long getCid() {
                        return cid;
                    }

                    public void setCid(long cid) {
                        this.cid = cid;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(@NonNull Parcel dest, int flags) {
                        dest.writeString(area);
                        dest.writeInt(score);
                        dest.writeInt(total);
                        dest.writeString(companyName);
                        dest.writeLong(cid);
                    }
                }
            }
        }
    }

    /**
     * Holds a counted list of DatasDTO records. count is read separately from the JSON and is
     * never derived from datas, and nothing here keeps the two equal; count can be 25 while datas
     * holds 10 items.
     */
    public static class DishonestPersonDTO implements Parcelable {

        @SerializedName("count")
        private int count;

        @SerializedName("datas")
        private List<DatasDTO> datas;

        /**
         * Reads datas before count, the reverse of declaration order, to mirror writeToParcel;
         * both sides must change together.
         */
        protected DishonestPersonDTO(Parcel in) {
            datas = in.createTypedArrayList(DatasDTO.CREATOR);
            count = in.readInt();
        }

        public static final Creator<DishonestPersonDTO> CREATOR = new Creator<DishonestPersonDTO>() {
            @Override
            public DishonestPersonDTO createFromParcel(Parcel in) {
                return new DishonestPersonDTO(in);
            }

            @Override
            public DishonestPersonDTO[] newArray(int size) {
                return new DishonestPersonDTO[size];
            }
        };

        public List<DatasDTO> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasDTO> datas) {
            this.datas = datas;
        }

        /**
         * Returns count as delivered in the JSON, 0 when absent; use getDatas for the records
         * actually held.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Writes the list first, then count, mirroring the constructor; the size prefix that
            // writeTypedList writes tells the reader how many DatasDTO objects to rebuild.
            dest.writeTypedList(datas);
            dest.writeInt(count);
        }

        /**
         * One record of datas with thirteen fields. Here gender is the raw int from JSON with no
         * text mapping, unlike DetailsBean.getGender.
         */
        public static class DatasDTO implements Parcelable {
            @SerializedName("publishTime")
            private String publishTime;
            @SerializedName("gender")
            private int gender;
            @SerializedName("carrySituation")
            private String carrySituation;
            @SerializedName("docNo")
            private String docNo;
            @SerializedName("caseNo")
            private String caseNo;
            @SerializedName("courtName")
            private String courtName;
            @SerializedName("province")
            private String province;
            @SerializedName("name")
            private String name;
            @SerializedName("duty")
            private String duty;
            @SerializedName("id")
            private String id;
            @SerializedName("provinceName")
            private String provinceName;
            @SerializedName("detail")
            private String detail;
            @SerializedName("firstLetter")
            private String firstLetter;

            /**
             * Thirteen reads: one readInt at the second position for gender and readString for all
             * the rest, in the same order as writeToParcel.
             */
            protected DatasDTO(Parcel in) {
                publishTime = in.readString();
                gender = in.readInt();
                carrySituation = in.readString();
                docNo = in.readString();
                caseNo = in.readString();
                courtName = in.readString();
                province = in.readString();
                name = in.readString();
                duty = in.readString();
                id = in.readString();
                provinceName = in.readString();
                detail = in.readString();
                firstLetter = in.readString();
            }

            public static final Creator<DatasDTO> CREATOR = new Creator<DatasDTO>() {
                @Override
                public DatasDTO createFromParcel(Parcel in) {
                    return new DatasDTO(in);
                }

                @Override
                public DatasDTO[] newArray(int size) {
                    return new DatasDTO[size];
                }
            };

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            /**
             * Returns the code as stored, so callers that need text must map it themselves;
             * DetailsBean.getGender maps only 1 to the first literal.
             */
            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getCarrySituation() {
                return carrySituation;
            }

            public void setCarrySituation(String carrySituation) {
                this.carrySituation = carrySituation;
            }

            public String getDocNo() {
                return docNo;
            }

            public void setDocNo(String docNo) {
                this.docNo = docNo;
            }

            public String getCaseNo() {
                return caseNo;
            }

            public void setCaseNo(String caseNo) {
                this.caseNo = caseNo;
            }

            public String getCourtName() {
                return courtName;
            }

            public void setCourtName(String courtName) {
                this.courtName = courtName;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getFirstLetter() {
                return firstLetter;
            }

            public void setFirstLetter(String firstLetter) {
                this.firstLetter = firstLetter;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // writeString accepts null and readString returns it, so fields absent from the
                // JSON come back as null after the round trip.
                dest.writeString(publishTime);
                dest.writeInt(gender);
                dest.writeString(carrySituation);
                dest.writeString(docNo);
                dest.writeString(caseNo);
                dest.writeString(courtName);
                dest.writeString(province);
                dest.writeString(name);
                dest.writeString(duty);
                dest.writeString(id);
                dest.writeString(provinceName);
                dest.writeString(detail);
                dest.writeString(firstLetter);
            }
        }
    }
}
