/*
 * Gson-mapped speech recognition result holding a list of candidate texts, a result type, the best
 * text, an error code, and a nested origin result that itself nests the recognized words. Every
 * field is a boxed or reference type, so any key missing from the JSON leaves null rather than a
 * default, and callers must check before unboxing. The nested DTO classes are static, so Gson can
 * build them without an outer instance.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecogBean {


    /**
     * results_recognition : ["今日天气怎么样"]
     * result_type : final_result
     * best_result : 今日天气怎么样
     * origin_result : {"corpus_no":6668010177851963446,"err_no":0,"result":{"word":["今日天气怎么样"]},"sn":"269807298271726293678","product_id":17372,"product_line":30683}
     * error : 0
     */

    @SerializedName("results_recognition")
    private List<String> resultsRecognition;
    @SerializedName("result_type")
    private String resultType;
    @SerializedName("best_result")
    private String bestResult;
    @SerializedName("origin_result")
    private OriginResultDTO originResult;
    /**
     * Boxed, so a missing error key yields null, and a comparison that unboxes it, such as error
     * == 0, would throw.
     */
    @SerializedName("error")
    private Integer error;

    public List<String> getResultsRecognition() {
        return resultsRecognition;
    }

    public void setResultsRecognition(List<String> resultsRecognition) {
        this.resultsRecognition = resultsRecognition;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getBestResult() {
        return bestResult;
    }

    public void setBestResult(String bestResult) {
        this.bestResult = bestResult;
    }

    public OriginResultDTO getOriginResult() {
        return originResult;
    }

    public void setOriginResult(OriginResultDTO originResult) {
        this.originResult = originResult;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    /**
     * Mirrors the origin_result object; its result member nests one more level, so the words sit
     * at getOriginResult().getResult().getWord().
     */
    public static class OriginResultDTO {
        /**
         * corpus_no : 6668010177851963446
         * err_no : 0
         * result : {"word":["今日天气怎么样"]}
         * sn : 269807298271726293678
         * product_id : 17372
         * product_line : 30683
         */

        @SerializedName("corpus_no")
        private Long corpusNo;
        @SerializedName("err_no")
        private Integer errNo;
        @SerializedName("result")
        private ResultDTO result;
        /**
         * Kept as a string; the sample value has 21 digits, more than a Long can hold.
         */
        @SerializedName("sn")
        private String sn;
        @SerializedName("product_id")
        private Integer productId;
        /**
         * Typed as a string although the sample shows a JSON number; Gson's string adapter reads a
         * numeric token as its text, so 30683 arrives as "30683".
         */
        @SerializedName("product_line")
        private String productLine;

        public Long getCorpusNo() {
            return corpusNo;
        }

        public void setCorpusNo(Long corpusNo) {
            this.corpusNo = corpusNo;
        }

        public Integer getErrNo() {
            return errNo;
        }

        public void setErrNo(Integer errNo) {
            this.errNo = errNo;
        }

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getProductLine() {
            return productLine;
        }

        public void setProductLine(String productLine) {
            this.productLine = productLine;
        }

        public ResultDTO getResult() {
            return result;
        }

        public void setResult(ResultDTO result) {
            this.result = result;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Holds only the word list, which in the sample repeats the single text also found in
         * results_recognition and best_result.
         */
        public static class ResultDTO {
            /**
             * word : ["今日天气怎么样"]
             */

            @SerializedName("word")
            private List<String> word;

            public List<String> getWord() {
                return word;
            }

            public void setWord(List<String> word) {
                this.word = word;
            }
        }
    }
}
