/*
 * Two integer codes for the search content scope, 1 and 3.
 */
package com.selvelio.lawdaoyibook.annotations;

public @interface SearchContentType {
    int search_code_title = 1;
    int Search_code_all = 3;
}
