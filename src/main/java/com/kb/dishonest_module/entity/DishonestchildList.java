/* Missing from the first commit; written from its users: DishonestList, DishonestRecordAdapter,
 * DishonestRecordChildAdapter, RiskDetailsChildrenListAdapter, TargetPersonDetailsChildAdapter. */
package com.kb.dishonest_module.entity;

import java.io.Serializable;

/**
 * One line of a dishonesty record: a field title and its content, shown as "title：content".
 */
public class DishonestchildList implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
