/*
 * Mutable holder that bundles the inputs for a combined search: a boolean switch, two text fields,
 * and a SearchCpwsParams and a CaseSearchParams object. No field is checked or defaulted, so any
 * reference that is never set stays null.
 */
package com.selvelio.lawdaoyibook.entity;

public class SearchAllParams {

    /**
     * Defaults to false; setName writes this boolean flag and takes no text.
     */
    private boolean isName;
    private String dishonestName;
    private String identity;
    private SearchCpwsParams cpwsParams;
    private CaseSearchParams caseParams;

    public boolean isName() {
        return isName;
    }

    public void setName(boolean name) {
        isName = name;
    }

    public String getDishonestName() {
        return dishonestName;
    }

    public void setDishonestName(String dishonestName) {
        this.dishonestName = dishonestName;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public SearchCpwsParams getCpwsParams() {
        return cpwsParams;
    }

    public void setCpwsParams(SearchCpwsParams cpwsParams) {
        this.cpwsParams = cpwsParams;
    }

    public CaseSearchParams getCaseParams() {
        return caseParams;
    }

    public void setCaseParams(CaseSearchParams caseParams) {
        this.caseParams = caseParams;
    }

}
