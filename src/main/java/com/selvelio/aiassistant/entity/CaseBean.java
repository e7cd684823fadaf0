/*
 * Holds one referenced case (type, procedures, court, reference-type icon, identifiers and title)
 * behind read-only getters.
 */
package com.selvelio.aiassistant.entity;

public class CaseBean {

    private String casetype;
    private String procedures;
    private String court;
    private String referencetypeIcon;
    private String uniqid;
    private String title;

    private String caseId;

    public String getCaseId() {
        return caseId;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqid() {
        return uniqid;
    }

    public String getCasetype() {
        return casetype;
    }

    public String getProcedures() {
        return procedures;
    }

    public String getCourt() {
        return court;
    }

    public String getReferencetypeIcon() {
        return referencetypeIcon;
    }
}
